// Stand-in for the consent library's form-loaded listener: the method MultiTypeHolder overrides.
package com.google.android.ump;

public interface OnConsentFormLoadSuccessListener {
    void onConsentFormLoadSuccess(ConsentForm prompt);
}
