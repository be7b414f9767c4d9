// Stand-in for AndroidX core's window insets controller compat (API 30 variant): only the members MultiTypeHolder uses.
package compat;

import android.view.View;
import android.view.WindowInsetsController;

import insets.InsetsCompat;

public class CompatHolder extends InsetsCompat {
    public View view;
    public WindowInsetsController controller;

    public CompatHolder(int kind, View view) {
        super(kind, view);
    }
}
