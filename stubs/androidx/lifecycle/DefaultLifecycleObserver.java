// Stand-in for the lifecycle library's DefaultLifecycleObserver.
package androidx.lifecycle;

public interface DefaultLifecycleObserver {

    /**
     * Abstract, unlike the library's empty defaults.
     */
    void onCreate(BasicLifecycleOwner owner);

    void onStart(BasicLifecycleOwner owner);

    void onResume(BasicLifecycleOwner owner);

    void onPause(BasicLifecycleOwner owner);

    void onStop(BasicLifecycleOwner owner);

    void onDestroy(BasicLifecycleOwner owner);
}
