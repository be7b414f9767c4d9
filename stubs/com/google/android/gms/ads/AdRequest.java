// Stand-in for the ads SDK's ad request: keeps the builder it was made from.
package com.google.android.gms.ads;

import app.util.AppActionHelper;

public final class AdRequest {
    public final Object builder;

    public AdRequest(AppActionHelper builder) {
        this.builder = builder;
    }
}
