package app.ads;

/**
 * Full-screen content callback attached to a loaded ad of an AdLoadCallback.
 */
public final class AdEventCallback extends k2.q_2 {
    public AdEventCallback(AdLoadCallback loadCallback) {
    }
}
