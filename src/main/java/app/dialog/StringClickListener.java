/*
 * On each click of the view, passes the fixed string given at construction to the helper's
 * copyToClipboard.
 */
package app.dialog;

import android.view.View;

import app.util.AppActionHelper;

public final class StringClickListener implements View.OnClickListener {
   public final AppActionHelper helper;
   public final String value;

   public StringClickListener(AppActionHelper helper, String value) {
      this.helper = helper;
      this.value = value;
   }

   @Override  // android.view.View$OnClickListener
   public final void onClick(View view) {
      this.helper.copyToClipboard(this.value);
   }
}
