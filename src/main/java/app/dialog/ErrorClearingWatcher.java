/*
 * Removes the error shown on a TextInputLayout after every change to its text, so an error
 * disappears as soon as the text is edited; the other two watcher hooks do nothing.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.util.AppActionHelper;

public final class ErrorClearingWatcher implements TextWatcher {
   public final AppActionHelper helper;
   public final TextInputLayout layout;

   public ErrorClearingWatcher(AppActionHelper helper, TextInputLayout layout) {
      this.helper = helper;
      this.layout = layout;
   }

   @Override  // android.text.TextWatcher
   public final void afterTextChanged(Editable editable) {
      // afterTextChanged runs after each change, including changes made by setText in code, so
      // those also clear the error.
      AppActionHelper.clearError(this.layout);
   }

   @Override  // android.text.TextWatcher
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override  // android.text.TextWatcher
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
   }
}
