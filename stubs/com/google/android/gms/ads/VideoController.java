// Stand-in for the ads SDK's video controller: only the members MultiTypeHolder uses.
package com.google.android.gms.ads;

import ads.VideoEndCallbacks;

public class VideoController {
    public final Object lock = new Object();
    public Object remoteController;

    public void setRemoteController(Object controller) {
    }

    /**
     * Ignores the callbacks, so none is ever called; the SDK's VideoController keeps them and
     * calls them.
     */
    public void setVideoLifecycleCallbacks(VideoEndCallbacks callbacks) {
    }
}
