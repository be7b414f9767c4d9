/*
 * Handles a dialog button click by a fixed mode number, using objects shared through a
 * TaggedMultiHolder: primary is cast to the activity, secondary to AppActionHelper, tertiary to
 * SharedPreferences and quaternary to a pending DialogCallback. Callback modes call one callback
 * method and then clear quaternary, so a callback fires at most once for each time it is assigned.
 * Two modes commit the noGracias flag, and mode 4 also opens the store page. Mode 3 builds a
 * follow-up alert whose button comes back to this class in mode 6, which finishes the activity's
 * affinity.
 */
package app.dialog;

import dev.egl.com.lectorqrbarras.R;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ads.bridge.TaggedMultiHolder;
import app.util.AppActionHelper;
import androidx.appcompat.app.AppCompatActivity;

public final class DialogButtonListener
implements DialogInterface.OnClickListener {
    public final TaggedMultiHolder holder;
    public final int mode;

    public DialogButtonListener(TaggedMultiHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int button) {
        // The clicked button number is ignored, and only mode selects the action.
        switch (this.mode) {
            // Any mode that is not listed calls onAccept, the same as mode 1.
            default: {
                TaggedMultiHolder taggedMultiHolder = this.holder;
                DialogCallback dialogCallback = (DialogCallback)taggedMultiHolder.quaternary;
                if (dialogCallback != null) {
                    dialogCallback.onAccept();
                }
                // Once quaternary is cleared, a later click that shares this holder finds null and
                // reports nothing.
                taggedMultiHolder.quaternary = null;
                return;
            }
            // Modes 7 and 8 behave like mode 0: they call onClose and then clear the callback.
            case 8: {
                TaggedMultiHolder taggedMultiHolder = this.holder;
                DialogCallback dialogCallback = (DialogCallback)taggedMultiHolder.quaternary;
                if (dialogCallback != null) {
                    dialogCallback.onClose();
                }
                taggedMultiHolder.quaternary = null;
                return;
            }
            case 7: {
                TaggedMultiHolder taggedMultiHolder = this.holder;
                DialogCallback dialogCallback = (DialogCallback)taggedMultiHolder.quaternary;
                if (dialogCallback != null) {
                    dialogCallback.onClose();
                }
                taggedMultiHolder.quaternary = null;
                return;
            }
            case 6: {
                TaggedMultiHolder taggedMultiHolder = this.holder;
                // Any exception, including a failed cast of primary, is swallowed, so this click
                // never propagates an error.
                try {
                    ((AppCompatActivity)taggedMultiHolder.primary).finishAffinity();
                }
                catch (Exception exception) {}
                return;
            }
            case 5: {
                // commit writes the flag synchronously before the method returns.
                SharedPreferences sharedPreferences = (SharedPreferences)this.holder.tertiary;
                sharedPreferences.edit().putBoolean("noGracias", true).commit();
                return;
            }
            case 4: {
                TaggedMultiHolder taggedMultiHolder = this.holder;
                SharedPreferences sharedPreferences = (SharedPreferences)taggedMultiHolder.tertiary;
                // The flag is committed before the store is opened, so it is stored even if
                // openInPlayStore throws.
                sharedPreferences.edit().putBoolean("noGracias", true).commit();
                AppActionHelper appActionHelper = (AppActionHelper)taggedMultiHolder.secondary;
                appActionHelper.openInPlayStore();
                return;
            }
            case 3: {
                TaggedMultiHolder taggedMultiHolder = this.holder;
                String title = ((AppCompatActivity)taggedMultiHolder.primary).getResources().getString(R.string.sin_consentimiento_titulo);
                String message = ((AppCompatActivity)taggedMultiHolder.primary).getResources().getString(R.string.sin_consentimiento_mensaje);
                AppCompatActivity hostActivity = (AppCompatActivity)taggedMultiHolder.primary;
                // The alert uses the alert_animation layout with the sad animation and the
                // no-consent title and message, and its single button reuses this holder in mode
                // 6.
                MaterialAlertDialogBuilder alertBuilder = new MaterialAlertDialogBuilder(hostActivity);
                View view = LayoutInflater.from(hostActivity).inflate(R.layout.alert_animation, null);
                TextView titleView = view.findViewById(R.id.dialogTitle);
                TextView messageView = view.findViewById(R.id.mainText);
                LottieAnimationView lottieAnimationView = view.findViewById(R.id.animationView);
                lottieAnimationView.setAnimation("animaciones/triste.json");
                lottieAnimationView.playAnimation();
                titleView.setText(title);
                messageView.setText(message);
                // Because the alert is not cancelable, back or an outside touch cannot dismiss it,
                // and only the button closes it.
                alertBuilder.setCancelable(false);
                String buttonText = hostActivity.getResources().getString(R.string.aceptar);
                DialogButtonListener dialogButtonListener = new DialogButtonListener(taggedMultiHolder, 6);
                alertBuilder.setPositiveButton(buttonText, dialogButtonListener);
                alertBuilder.setView(view);
                alertBuilder.show();
                return;
            }
            // Mode 2 is the only path that calls onSkip.
            case 2: {
                TaggedMultiHolder taggedMultiHolder = this.holder;
                DialogCallback dialogCallback = (DialogCallback)taggedMultiHolder.quaternary;
                if (dialogCallback != null) {
                    dialogCallback.onSkip();
                }
                taggedMultiHolder.quaternary = null;
                return;
            }
            case 1: {
                TaggedMultiHolder taggedMultiHolder = this.holder;
                DialogCallback dialogCallback = (DialogCallback)taggedMultiHolder.quaternary;
                if (dialogCallback != null) {
                    dialogCallback.onAccept();
                }
                taggedMultiHolder.quaternary = null;
                return;
            }
            // Case 0 has no body and falls through to the statements after the switch, which call
            // onClose and clear the callback.
            case 0: 
        }
        TaggedMultiHolder taggedMultiHolder = this.holder;
        DialogCallback dialogCallback = (DialogCallback)taggedMultiHolder.quaternary;
        if (dialogCallback != null) {
            dialogCallback.onClose();
        }
        taggedMultiHolder.quaternary = null;
    }
}
