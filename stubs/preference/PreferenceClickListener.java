// Stand-in for the preference library's click listener in the form the app implements: a handler that returns nothing.
package preference;

import androidx.preference.Preference;

public interface PreferenceClickListener extends Preference.OnPreferenceClickListener {

    void onPreferenceClicked(Preference preference);

    /** Not consumed, so list preferences still open their dialog. */
    @Override
    default boolean onPreferenceClick(Preference preference) {
        onPreferenceClicked(preference);
        return false;
    }
}
