// Stand-in for an ads SDK internal under its shrunk name: the screens' native ad holder (V context, W loaded ad).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ck {
    public Object V;
    public Object W;

    public ck(Context context) {
        this.V = context;
    }

    public ck(int kind) {
    }
}
