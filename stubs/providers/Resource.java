// Stand-in for the consent library's form-loaded listener: the method MultiTypeHolder overrides.
package providers;

public interface Resource {
    void showConsentDialogIfNeeded(com.google.android.ump.ConsentForm prompt);
}
