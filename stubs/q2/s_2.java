// Stand-in for an ads SDK internal under its shrunk name: wraps a full-screen content callback.
package q2;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class s_2 {
    public final FullScreenContentCallback callback;

    public s_2(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
