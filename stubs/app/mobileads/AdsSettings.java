// Stand-in for the ads SDK's settings holder: every flag reads false.
package app.mobileads;

import com.google.android.gms.internal.ads.Flag;

public final class AdsSettings {
    public static final AdsSettings instance = new AdsSettings();
    public final Flags flags = new Flags();

    /** The flag store. */
    public static final class Flags {

        public Object read(Flag flag) {
            return Boolean.FALSE;
        }
    }
}
