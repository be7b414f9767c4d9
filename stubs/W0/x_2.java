// Stand-in for the preference library's PreferenceManager helpers under their shrunk name.
package W0;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public final class x_2 {

    /** The default preferences file name. */
    public static String b(Context context) {
        return context.getPackageName() + "_preferences";
    }

    /** The default SharedPreferences. */
    public static SharedPreferences a(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
