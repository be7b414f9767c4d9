/*
 * Intercepts back presses for an activity by running the supplied action and then finishing that
 * activity.
 */
package app.dialog;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

public final class BackPressCallback extends OnBackPressedCallback {
   public final Runnable action;
   public final AppCompatActivity activity;

   public BackPressCallback(AppCompatActivity activity, Runnable action) {
      // Passing true creates the callback enabled, so it intercepts back as soon as it is
      // registered.
      super(true);
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void handleOnBackPressed() {
      this.action.run();
      this.activity.finish();
   }
}
