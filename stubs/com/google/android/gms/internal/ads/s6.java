// Stand-in for the ads SDK's app-open ad under its shrunk name: never loaded, so never shown.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import k2.q_2;

public class s6 {
    public final Callbacks b = new Callbacks();

    /** show */
    public void b(Activity activity) {
    }

    /** Holds the full-screen content callback. */
    public static final class Callbacks {
        public q_2 U;
    }
}
