// Stand-in for the ads SDK's ad size.
package com.google.android.gms.ads;

public final class AdSize {
    /** the standard banner size */
    public static final AdSize BANNER = new AdSize(320, 50);
    /** the size given when none can be computed */
    public static final AdSize INVALID = new AdSize(0, 0);
    public boolean adaptive;

    /**
     * Drops both; the SDK's AdSize keeps them.
     */
    public AdSize(int width, int height) {
    }
}
