package app.ads;

public final class ClickHandler implements com.google.android.ump.OnConsentFormDismissedListener {
    public final Object owner;
    public final int kind;

    public ClickHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Both kinds end in requestConsent. Kind 0 reads the controller from the target field of a
     * MultiTypeHolder owner, and other kinds cast owner directly.
     */
    public final void onConsentFormDismissed() {
        switch (kind) {
            case 0:
                AdsController consentController = (AdsController) ((MultiTypeHolder) this.owner).target;
                consentController.requestConsent();
                return;
            default:
                AdsController controller = (AdsController) this.owner;
                controller.requestConsent();
                return;
        }
    }
}
