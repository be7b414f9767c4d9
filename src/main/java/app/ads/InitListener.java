/*
 * Supplies the completion listener that ads initialization requires; the status argument is never
 * read, so adapter states go unchecked.
 */
package app.ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Passed when ads initialization starts; nothing is done once it completes.
 */
public final class InitListener implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete(Object status) {
    }
}
