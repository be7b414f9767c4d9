// Stand-in for an AndroidX core internal (icon conversion): only the members the merged classes call.
package graphics;

import android.content.Context;
import android.graphics.drawable.Icon;

import androidx.core.graphics.drawable.IconCompat;

public class IconUtils {

    public static Icon toIcon(IconCompat icon, Context context) {
        // Always null, where IconCompat.toIcon builds a platform Icon.
        return null;
    }
}
