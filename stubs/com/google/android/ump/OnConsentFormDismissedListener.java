// Stand-in for the consent library's form-dismissed listener.
package com.google.android.ump;

public interface OnConsentFormDismissedListener {

    /** The form was dismissed. */
    void onConsentFormDismissed();
}
