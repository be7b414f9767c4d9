// Stand-in for the consent library's consent form: showing it records the consent as obtained (choices are the stored IABTCF_ strings) and dismisses it at once.
package com.google.android.ump;

import android.app.Activity;

import androidx.preference.PreferenceManager;

public class ConsentForm {

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("consent_status", 3).apply();
        listener.onConsentFormDismissed();
    }

    /** load(loaded listener, failure listener): hands this form to the loaded listener. */
    public void load(OnConsentFormLoadSuccessListener listener, OnConsentFormLoadFailureListener failureListener) {
        listener.onConsentFormLoadSuccess(this);
    }
}
