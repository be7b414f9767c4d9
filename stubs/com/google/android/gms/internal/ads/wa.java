// Stand-in for the ads SDK's full-screen ad implementation under its shrunk name.
package com.google.android.gms.internal.ads;

import q2.J_2;

public final class wa extends v2.a_2 {
    public J_2 c;
}
