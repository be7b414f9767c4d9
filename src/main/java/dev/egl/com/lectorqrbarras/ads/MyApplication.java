/*
 * Prepares the process before any activity runs. attachBaseContext installs the secondary dex
 * files through MultiDex when the VM lacks built-in support. onCreate starts Mobile Ads
 * initialization at most once, picks the thread for it from feature flags, and then stores an
 * AppOpenManager in a static field for the rest of the app.
 */
package dev.egl.com.lectorqrbarras.ads;

import app.ads.AppOpenManager;
import app.ads.InitListener;

import androidx.multidex.MultiDex;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.internal.ads.DispatchedTask;
import com.google.android.gms.internal.ads.BackgroundTask;
import com.google.android.gms.internal.ads.InitializationListenerImpl;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.BooleanFlag;

import java.io.File;

import app.mobileads.AdsSettings;
import app.mobileads.MobileAdsInitializer;
import app.mobileads.SettingsService;

import app.adsutil.AdsLog;
import app.adsutil.ThreadPools;

public class MyApplication extends Application {
    /**
     * Null until onCreate has assigned it.
     */
    public static AppOpenManager ads;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files unless the VM already supports multidex.
        Log.i("MultiDex", "Installing application");
        if (MultiDex.vmMultidexCapable) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    // getApplicationInfo can throw on a test Context. That case is logged and
                    // handled like a missing ApplicationInfo, so the method returns without
                    // patching.
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                // Loads the extra dex files from the APK at sourceDir, with dataDir passed
                // alongside as the app's data directory.
                MultiDex.installFromApk(this, new File(applicationInfo.sourceDir),
                        new File(applicationInfo.dataDir));
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                // Any failure during the install is rethrown as an unchecked exception, which
                // aborts attachBaseContext instead of continuing with a partial install.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
            Log.i("MultiDex", "install done");
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        InitListener listener = new InitListener();
        MobileAdsInitializer initializer = MobileAdsInitializer.getInstance();
        // Only the first caller starts the initialization; later ones just register or query.
        boolean startInit = false;
        // There are three states under the lock. While initialization is running, the listener is
        // queued. Once it has finished, the status is only queried and the listener is not added.
        // Otherwise this call claims the run by setting initializing, then does the work after
        // leaving the lock.
        synchronized (initializer.lock) {
            if (initializer.initializing) {
                initializer.listeners.add(listener);
            } else if (initializer.initialized) {
                initializer.getStatus();
            } else {
                initializer.initializing = true;
                initializer.listeners.add(listener);
                startInit = true;
            }
        }
        if (startInit) {
            // managerLock is held across the manager setup and the thread choice below, so the
            // manager is fully configured before initialization is dispatched.
            synchronized (initializer.managerLock) {
                try {
                    // A RemoteException from creating or configuring the settings manager is
                    // logged, and initialization still continues with the flag checks below.
                    initializer.createManager(this);
                    ((SettingsService) initializer.manager).setInitListener(new InitializationListenerImpl(1, initializer));
                    ((SettingsService) initializer.manager).setAdapterCreator(new AdapterCreator());
                    ((RequestConfiguration) initializer.configuration).getClass();
                    ((RequestConfiguration) initializer.configuration).getClass();
                } catch (RemoteException e) {
                    AdsLog.error("MobileAdsSettingManager initialization failed", e);
                }
                Flags.load(this);
                // Moving initialization to the default executor needs both this BooleanFlag and
                // the stored flag to be true. The alternate executor needs its own BooleanFlag
                // plus the same stored flag. Otherwise initialization runs on the calling thread.
                if ((Boolean) BooleanFlag.initOnBackgroundThread.get() && (Boolean) AdsSettings.instance.flags.read(Flags.ja)) {
                    AdsLog.info("Initializing on bg thread");
                    ThreadPools.defaultExecutor.execute(new DispatchedTask(initializer, 24, this));
                } else if ((Boolean) BooleanFlag.initOnAlternateExecutor.get() && (Boolean) AdsSettings.instance.flags.read(Flags.ja)) {
                    ThreadPools.alternateExecutor.execute(new BackgroundTask(initializer, 26, this));
                } else {
                    AdsLog.info("Initializing on calling thread");
                    initializer.startInitialization(this);
                }
            }
        }
        MobileAds.a();
        ads = new AppOpenManager(this);
    }
}
