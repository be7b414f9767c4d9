// Stand-in for the ads SDK's MobileAds entry point: only the member the app calls.
package com.google.android.gms.ads;

public final class MobileAds {

    public static void a() {
    }
}
