// Stand-in for the lifecycle library's ProcessLifecycleOwner: observers hear onStart when the app's first activity starts, onStop when the last one stops.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

public final class ProcessLifecycleOwner implements BasicLifecycleOwner, Application.ActivityLifecycleCallbacks {
    public static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    public final Registry lifecycle = new Registry();
    public int started;

    /** The application whose activities make up the process lifecycle. */
    public Application application;

    /**
     * The library hooks in at process start; here the current application is looked up when an
     * observer is added.
     * A new application is a new process (as each test's application is), so the lifecycle
     * starts over with it.
     */
    void attach() {
        try {
            Application current = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (current != null && current != application) {
                application = current;
                current.registerActivityLifecycleCallbacks(this);
                started = 0;
                lifecycle.observers.clear();
            }
        } catch (ReflectiveOperationException e) {
            // No application: observers only hear onCreate.
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
        if (started == 1) {
            for (DefaultLifecycleObserver observer : new ArrayList<>(lifecycle.observers)) {
                observer.onStart(this);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // onStop goes out as soon as the count reaches zero, while the library waits 700 ms after
        // the last activity stops.
        started--;
        if (started == 0) {
            for (DefaultLifecycleObserver observer : new ArrayList<>(lifecycle.observers)) {
                observer.onStop(this);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    /**
     * Observers never hear onResume or onPause here, unlike the library, which sends them on the
     * first resume and the last pause.
     */
    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /** The process lifecycle. */
    public final class Registry {
        public final ArrayList<DefaultLifecycleObserver> observers = new ArrayList<>();

        /** The process is created, and started if an activity is. */
        public void addObserver(DefaultLifecycleObserver observer) {
            attach();
            observers.add(observer);
            observer.onCreate(ProcessLifecycleOwner.this);
            if (started > 0) {
                observer.onStart(ProcessLifecycleOwner.this);
            }
        }
    }
}
