// Stand-in for an ads SDK internal class (media content): only the member MultiTypeHolder calls.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class MediaContentImpl {

    public Object getRemoteVideoController() throws RemoteException {
        return null;
    }
}
