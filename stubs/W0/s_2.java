// Stand-in for the preference library's PreferenceFragmentCompat under its shrunk name: hands on to it.
package W0;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import androidx.appcompat.app.AppCompatActivity;

public abstract class s_2 extends PreferenceFragmentCompat {

    /** onCreatePreferences. */
    public abstract void S(String rootKey);

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        S(rootKey);
    }

    /** findPreference. */
    public Preference R(String key) {
        return findPreference(key);
    }

    /** The host activity. */
    public AppCompatActivity g() {
        return (AppCompatActivity) getActivity();
    }

    /** requireContext. */
    public Context M() {
        return requireContext();
    }

    /** requireContext's resources. */
    public Resources n() {
        return requireContext().getResources();
    }
}
