// Stand-in for an ads SDK view under the name the code uses: only its touch tracker.
package adview;

import com.google.android.gms.internal.ads.TouchTracker;

public class AdTouchView {
    public TouchTracker touchTracker;
}
