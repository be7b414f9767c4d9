// Stand-in for the ads SDK's settings manager: only the members the app calls.
package app.mobileads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Rm;
import com.google.android.gms.internal.ads.cb;

public final class SettingsService {

    public void setInitListener(Rm listener) throws RemoteException {
    }

    public void setAdapterCreator(cb creator) throws RemoteException {
    }
}
