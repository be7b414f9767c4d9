package app.ads;

public final class ClickHandler {
    public final Object owner;
    public final int kind;

    public ClickHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Both kinds end in requestConsent. Kind 0 reads the controller from the V field of an f4.c_2
     * owner, and other kinds cast owner directly.
     */
    public final void run() {
        switch (kind) {
            case 0:
                AdsController consentController = (AdsController) ((f4.c_2) this.owner).V;
                consentController.requestConsent();
                return;
            default:
                AdsController controller = (AdsController) this.owner;
                controller.requestConsent();
                return;
        }
    }
}
