// Stand-in for an ads SDK internal client: the full-screen ad's remote side.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface FullScreenContentClient {

    void setFullScreenContentCallback(FullScreenContentCallbackWrapper callback) throws RemoteException;
}
