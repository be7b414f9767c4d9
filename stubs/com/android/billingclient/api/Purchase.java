// Stand-in for Play Billing's purchase record: holds the purchase JSON the app reads.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    /** The purchase's original JSON. */
    public final JSONObject c;
    public boolean acknowledged;

    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }
}
