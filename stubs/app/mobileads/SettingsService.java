// Stand-in for the ads SDK's settings manager: only the members the app calls.
package app.mobileads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.InitializationListenerImpl;
import com.google.android.gms.internal.ads.AdapterCreator;

public final class SettingsService {

    public void setInitListener(InitializationListenerImpl listener) throws RemoteException {
    }

    public void setAdapterCreator(AdapterCreator creator) throws RemoteException {
    }
}
