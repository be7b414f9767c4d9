// Stand-in for the consent library's provider type: what its factories share.
package com.google.android.gms.internal.consent_sdk;

public interface Provider {

    Object get();
}
