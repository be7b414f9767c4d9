// Stand-in for the preference library's change listener under its shrunk name.
package W0;

import androidx.preference.Preference;

public interface k_2 extends Preference.OnPreferenceChangeListener {
}
