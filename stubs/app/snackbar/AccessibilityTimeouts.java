// Stand-in for Material's snackbar timeout lookup (API 29+): asks the real AccessibilityManager.
package app.snackbar;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityTimeouts {

    /** The recommended timeout for a long snackbar with an icon and text. */
    public static int recommendedTimeout(AccessibilityManager manager) {
        return manager.getRecommendedTimeoutMillis(0, AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
    }
}
