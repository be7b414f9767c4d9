package app.dialog;

import b.m_2;
import g.j_2;

public final class BackPressCallback extends m_2 {
   public final Runnable action;
   public final j_2 activity;

   public BackPressCallback(j_2 activity, Runnable action) {
      super(true);
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void a() {
      // The action runs before finish, while the activity is still open.
      this.action.run();
      this.activity.finish();
   }
}
