/*
 * Gives AdCallback's a() an empty body, so that event is ignored.
 */
package app.ads;

import com.google.android.gms.internal.ads.AdCallback;

public final class DismissCallback extends AdCallback {
    @Override // com.google.android.gms.internal.ads.AdCallback
    public final void a() {
    }
}
