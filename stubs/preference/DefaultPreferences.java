// Stand-in for the preference library's default preferences file name, which PreferenceManager keeps private.
package preference;

import android.content.Context;

public final class DefaultPreferences {

    /** The default preferences file name. */
    public static String fileName(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
