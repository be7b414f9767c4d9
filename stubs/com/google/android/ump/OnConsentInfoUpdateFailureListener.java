// Stand-in for a consent library listener (kind 8: consent update failure).
package com.google.android.ump;

public final class OnConsentInfoUpdateFailureListener {
    public OnConsentInfoUpdateFailureListener(int kind, Object target) {
    }
}
