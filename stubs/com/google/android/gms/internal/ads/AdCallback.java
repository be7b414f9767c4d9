// Stand-in for an ads SDK callback: the method the app's callback overrides.
package com.google.android.gms.internal.ads;

public abstract class AdCallback {

    public void a() {
    }
}
