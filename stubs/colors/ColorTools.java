// Stand-in for AndroidX core's ColorUtils under the name the code uses.
package colors;

import androidx.core.graphics.ColorUtils;

public final class ColorTools {

    /** setAlphaComponent */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
