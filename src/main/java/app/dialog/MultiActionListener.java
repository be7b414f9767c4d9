/*
 * Routes a dialog click to one action chosen by kind, casting state to the type that action needs.
 * The actions are: show the ads consent form, launch a purchase, record a list preference choice
 * and dismiss, store the clicked index, call b on a ShareSource, or open a fixed help link. A
 * state object of the wrong type for its kind fails with ClassCastException only when the click
 * happens.
 */
package app.dialog;

import android.content.DialogInterface;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

import billing.AdDisplay;
import com.google.android.ump.ConsentForm;
import app.ads.AdsController;
import app.ads.ClickHandler;
import adsinternal.ShareSource;
import adsinternal.ContextHolder;
import adsinternal.AdUtils;
import preference.ListPreferenceDialogState;

public final class MultiActionListener
implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object state;

    public MultiActionListener(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0: {
                AdsController controller = (AdsController)this.state;
                // Only offer the consent form while ads are still enabled
                if (!controller.prefs.getBoolean("anuncios", false)) {
                    ConsentForm consentForm = controller.consentManager;
                    // If consentManager is null, the click does nothing.
                    if (consentForm != null) {
                        // A ClickHandler in mode 1 on the same controller is passed as the form's
                        // dismiss listener.
                        ClickHandler clickHandler = new ClickHandler(1, controller);
                        consentForm.show(controller.context, clickHandler);
                    }
                }
                return;
            }
            case 1: {
                ((AdDisplay)this.state).launchPurchase();
                return;
            }
            case 2: {
                ListPreferenceDialogState preferenceDialog = (ListPreferenceDialogState)this.state;
                // Stores the clicked position as a positive button click, then closes the dialog.
                preferenceDialog.clickedEntryIndex = which;
                preferenceDialog.whichButtonClicked = DialogInterface.BUTTON_POSITIVE;
                dialogInterface.dismiss();
                return;
            }
            case 3: {
                ((AtomicInteger)this.state).set(which);
                return;
            }
            case 4: {
                ((ShareSource)this.state).b();
                return;
            }
            // Any kind above 4 passes a fixed help link to AdUtils.openLink with the context.
            default: {
                // The help link is opened through the static openLink, using the context held by
                // the ContextHolder.
                AdUtils utils = adsinternal.AdsServices.INSTANCE.utils;
                AdUtils.openLink(((ContextHolder)this.state).context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;
            }
        }
    }
}
