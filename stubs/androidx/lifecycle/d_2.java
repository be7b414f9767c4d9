// Stand-in for the lifecycle library's default lifecycle observer under its shrunk name.
package androidx.lifecycle;

public interface d_2 {

    /** onCreate */
    void e(r_2 owner);

    void onStart(r_2 owner);

    void onResume(r_2 owner);

    void onPause(r_2 owner);

    void onStop(r_2 owner);

    void onDestroy(r_2 owner);
}
