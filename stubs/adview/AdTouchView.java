// Stand-in for an ads SDK view under the name the code uses: only its touch tracker.
package adview;

import com.google.android.gms.internal.ads.k5;

public class AdTouchView {
    public k5 touchTracker;
}
