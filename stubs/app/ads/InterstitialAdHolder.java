// Stand-in for an ads SDK internal: the screens' full-screen ad holder (the context, and the loaded ad).
package app.ads;

import android.content.Context;

public final class InterstitialAdHolder {
    public Object context;
    public Object ad;

    public InterstitialAdHolder(Context context) {
        this.context = context;
    }

    public InterstitialAdHolder(int kind) {
    }
}
