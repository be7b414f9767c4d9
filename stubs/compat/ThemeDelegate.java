// Stand-in for AppCompat's delegate under a shrunk name: hands on to the real AppCompatDelegate.
package compat;

import androidx.appcompat.app.AppCompatDelegate;

public final class ThemeDelegate {

    /** AppCompatDelegate.setDefaultNightMode. */
    public static void setNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
