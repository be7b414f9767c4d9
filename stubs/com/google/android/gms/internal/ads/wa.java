// Stand-in for the ads SDK's full-screen ad implementation under its shrunk name: a placeholder
// whose client keeps the content callback and whose show puts up the word for an ad, as the app-open one.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import q2.J_2;

public final class wa extends v2.a_2 {
    private final s6 placeholder = new s6();
    public J_2 c = callback -> placeholder.b.U = callback.callback;

    @Override
    public void show(Activity activity) {
        placeholder.b(activity);
    }
}
