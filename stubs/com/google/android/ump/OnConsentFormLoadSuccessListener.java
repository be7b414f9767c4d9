// Stand-in for the consent library's form-loaded listener: the method MultiTypeHolder overrides.
package consentform;

public interface OnConsentFormLoadSuccessListener {
    void onConsentFormLoadSuccess(com.google.android.ump.ConsentForm prompt);
}
