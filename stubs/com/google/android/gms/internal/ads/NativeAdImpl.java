// Stand-in for an ads SDK internal class (native ad): only the members MultiTypeHolder uses.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdImpl extends NativeAd {
    public Remote remote;
    public Image icon;
    /** the media content: no video */
    public final MediaContent media = new MediaContent();

    public NativeAdImpl() {
        media.videoController = new VideoController();
        media.mediaContent = new MediaContentImpl();
    }

    /**
     * These getters always give null here, whereas the SDK's native ad returns the ad's assets,
     * with null only where one is missing.
     */
    public String getBody() {
        return null;
    }

    public MediaContent getMediaContent() {
        return media;
    }

    public String getPrice() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getStore() {
        return null;
    }

    /** The remote native ad's calls. */
    public interface Remote {
        void destroy() throws RemoteException;

        String getHeadline() throws RemoteException;

        String getCallToAction() throws RemoteException;

        String getAdvertiser() throws RemoteException;
    }

    /** An image and its drawable. */
    public static class Image {
        public Object drawable;
    }
}
