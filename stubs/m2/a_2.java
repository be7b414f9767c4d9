// Stand-in for the ads SDK's load callback under its shrunk name.
package m2;

import com.google.android.gms.ads.LoadAdError;

public abstract class a_2 {

    /** failed to load */
    public void b(LoadAdError error) {
    }

    /** loaded */
    public void c(Object ad) {
    }
}
