/*
 * Snackbar subclass that passes its context, parent and content layouts to BaseSnackbar and
 * fetches the system AccessibilityManager at construction. THEME_ATTRS holds the two Material
 * snackbar style attributes, for the button and for the text view.
 */
package app.snackbar;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class AccessibleSnackbar extends BaseSnackbar {

   public final AccessibilityManager accessibilityManager;
   public static final int[] THEME_ATTRS = {
           com.google.android.material.R.attr.snackbarButtonStyle, com.google.android.material.R.attr.snackbarTextViewStyle
   };

   public AccessibleSnackbar(
           Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentLayout) {
      super(context, parent, content, contentLayout);
      // The service is looked up through the parent's context, not through the context argument.
      this.accessibilityManager =
              (AccessibilityManager) parent.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
   }

}
