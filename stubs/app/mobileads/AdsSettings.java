// Stand-in for the ads SDK's settings holder: every flag reads false.
package app.mobileads;

import com.google.android.gms.internal.ads.W7;

public final class AdsSettings {
    public static final AdsSettings instance = new AdsSettings();
    public final Flags flags = new Flags();

    /** The flag store. */
    public static final class Flags {

        public Object read(W7 flag) {
            return Boolean.FALSE;
        }
    }
}
