package app.ads;

import app.mobileads.InitializationListener;

/**
 * Passed when ads initialization starts; nothing is done once it completes.
 */
public final class InitListener implements InitializationListener {

    @Override
    public final void onInitializationComplete(Object status) {
    }
}
