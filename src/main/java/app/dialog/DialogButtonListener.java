package app.dialog;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ads.bridge.TaggedMultiHolder;
import app.util.AppActionHelper;
import g.j_2;

/**
 * The mode passed at construction picks the action. The pressed button argument is ignored in
 * every branch.
 */
public final class DialogButtonListener
implements DialogInterface.OnClickListener {
    public final TaggedMultiHolder holder;
    public final int which;

    public DialogButtonListener(TaggedMultiHolder taggedMultiHolder, int mode) {
        this.which = mode;
        this.holder = taggedMultiHolder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int button) {
        switch (this.which) {
            // Any mode not listed calls onAccept.
            default: {
                TaggedMultiHolder taggedMultiHolder = this.holder;
                DialogCallback dialogCallback = (DialogCallback)taggedMultiHolder.quaternary;
                if (dialogCallback != null) {
                    dialogCallback.onAccept();
                }
                // Each callback branch nulls the holder's callback after calling it, so one stored
                // callback fires at most once.
                taggedMultiHolder.quaternary = null;
                return;
            }
            // Modes 7, 8 and 0 all end in onClose.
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
            // Closes every activity in the task. Any exception is swallowed, so this click never
            // throws.
            case 6: {
                TaggedMultiHolder taggedMultiHolder = this.holder;
                try {
                    ((j_2)taggedMultiHolder.primary).finishAffinity();
                }
                catch (Exception exception) {}
                return;
            }
            // Commits noGracias = true synchronously and does nothing else.
            case 5: {
                SharedPreferences sharedPreferences = (SharedPreferences)this.holder.tertiary;
                sharedPreferences.edit().putBoolean("noGracias", true).commit();
                return;
            }
            // The flag is committed before the store page opens, so it is written even if the app
            // is left at once.
            case 4: {
                TaggedMultiHolder taggedMultiHolder = this.holder;
                SharedPreferences sharedPreferences = (SharedPreferences)taggedMultiHolder.tertiary;
                String key = "noGracias";
                boolean value = true;
                sharedPreferences.edit().putBoolean(key, value).commit();
                AppActionHelper appActionHelper = (AppActionHelper)taggedMultiHolder.secondary;
                appActionHelper.openInPlayStore();
                return;
            }
            // Builds a follow-up dialog whose single button uses mode 6, so pressing it calls
            // finishAffinity.
            case 3: {
                TaggedMultiHolder taggedMultiHolder = this.holder;
                String title = ((j_2)taggedMultiHolder.primary).getResources().getString(2131886491);
                String message = ((j_2)taggedMultiHolder.primary).getResources().getString(2131886430);
                j_2 hostActivity = (j_2)taggedMultiHolder.primary;
                MaterialAlertDialogBuilder alertBuilder = new MaterialAlertDialogBuilder(hostActivity);
                // Inflated with no parent, so root layout params from the XML are not applied.
                View view = LayoutInflater.from(hostActivity).inflate(2131492919, null);
                TextView textView = (TextView)view.findViewById(2131296920);
                int messageViewId = 2131296912;
                TextView textView2 = (TextView)view.findViewById(messageViewId);
                LottieAnimationView lottieAnimationView = (LottieAnimationView)view.findViewById(2131296348);
                lottieAnimationView.setAnimation("animaciones/triste.json");
                lottieAnimationView.playAnimation();
                textView.setText(title);
                textView2.setText(message);
                alertBuilder.setCancelable(false);
                String buttonText = hostActivity.getResources().getString(2131886109);
                DialogButtonListener dialogButtonListener = new DialogButtonListener(taggedMultiHolder, 6);
                alertBuilder.setPositiveButton(buttonText, dialogButtonListener);
                alertBuilder.setView(view);
                alertBuilder.show();
                return;
            }
            // Mode 2 is the only path that reports onSkip.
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
            // Case 0 has no body and leaves the switch, reaching the onClose code below.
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
