// Stand-in for the ads SDK's initializer: nothing is fetched; starting completes at once and tells the queued listeners.
package app.mobileads;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public final class MobileAdsInitializer {
    private static MobileAdsInitializer instance;
    public final Object lock = new Object();
    public final Object managerLock = new Object();
    public final ArrayList listeners = new ArrayList();
    public boolean initializing;
    public boolean initialized;
    public Object manager;
    public final Object configuration = new RequestConfiguration();

    public static synchronized MobileAdsInitializer getInstance() {
        if (instance == null) {
            instance = new MobileAdsInitializer();
        }
        return instance;
    }

    public Object getStatus() {
        return null;
    }

    public void createManager(Context context) {
        manager = new SettingsService();
    }

    /**
     * The context is ignored here, unlike the ads SDK's initialization, which needs it to start
     * the SDK.
     */
    public void startInitialization(Context context) {
        ArrayList done;
        synchronized (lock) {
            initializing = false;
            initialized = true;
            done = new ArrayList(listeners);
            listeners.clear();
        }
        for (Object listener : done) {
            ((OnInitializationCompleteListener) listener).onInitializationComplete(getStatus());
        }
    }
}
