// Stand-in for the preference library's click listener under its shrunk name.
package W0;

import androidx.preference.Preference;

public interface l_2 extends Preference.OnPreferenceClickListener {

    /** onPreferenceClick. */
    void e(Preference preference);

    /** Not consumed, so list preferences still open their dialog. */
    @Override
    default boolean onPreferenceClick(Preference preference) {
        e(preference);
        return false;
    }
}
