/*
 * Handles a dialog button that comes with a check box. If key is non-empty and the box is checked,
 * it commits false under that key in the holder's tertiary preferences. It then reports to the
 * callback in quaternary and clears it. Mode 0 reports onClose, and every other mode reports
 * onAccept.
 */
package app.dialog;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.CheckBox;

import app.ads.bridge.TaggedMultiHolder;

public final class DontAskAgainListener implements DialogInterface.OnClickListener {
   public final TaggedMultiHolder holder;
   public final CheckBox checkBox;
   public final String key;
   public final int mode;

   public DontAskAgainListener(TaggedMultiHolder holder, String key, CheckBox checkBox, int mode) {
      this.mode = mode;
      this.holder = holder;
      this.key = key;
      this.checkBox = checkBox;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.mode) {
         default: {
            String prefKey = this.key;
            // An empty key skips both the check box read and the write, and commit stores the
            // value synchronously.
            if (!prefKey.isEmpty() && this.checkBox.isChecked()) {
               ((SharedPreferences) this.holder.tertiary).edit().putBoolean(prefKey, false).commit();
            }
            DialogCallback callback = (DialogCallback) this.holder.quaternary;
            if (callback != null) {
               callback.onAccept();
            }
            // Clearing quaternary stops the same callback from being called again through this
            // holder.
            this.holder.quaternary = null;
            return;
         }
         // This branch differs from the default only in calling onClose instead of onAccept.
         case 0: {
            String prefKey = this.key;
            if (!prefKey.isEmpty() && this.checkBox.isChecked()) {
               ((SharedPreferences) this.holder.tertiary).edit().putBoolean(prefKey, false).commit();
            }
            DialogCallback callback = (DialogCallback) this.holder.quaternary;
            if (callback != null) {
               callback.onClose();
            }
            this.holder.quaternary = null;
            return;
         }
      }
   }
}
