package app.dialog;

import androidx.activity.OnBackPressedCallback;
import g.j_2;

public final class BackPressCallback extends OnBackPressedCallback {
   public final Runnable action;
   public final j_2 activity;

   public BackPressCallback(j_2 activity, Runnable action) {
      super(true);
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void handleOnBackPressed() {
      // The action runs before finish, while the activity is still open.
      this.action.run();
      this.activity.finish();
   }
}
