package dev.egl.com.lectorqrbarras.ui;

import app.dialog.DialogCallback;

/**
 * DialogCallback for the "Modo oscuro" preference chooser:
 *   onAccept → persist the "noAlertaModoOscuro" flag, then call returnToMain()
 *   onSkip   → persist the selected dark-mode value and pass it to the preference
 *   onClose  → call returnToMain()
 */
public final class DarkModeSettingsListener implements DialogCallback {

    public final SettingsActivity.SettingsFragment fragment;

    public DarkModeSettingsListener(SettingsActivity.SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSkip() {
        // commit() writes synchronously, so the stored value is in place before the preference
        // receives it on the next line.
        SettingsActivity.prefs
                .edit()
                .putString("opcionModoOscuro", fragment.darkModeValue)
                .commit();
        fragment.darkModePref.setValue(fragment.darkModeValue);
    }

    @Override
    public void onClose() {
        fragment.returnToMain();
    }

    @Override
    public void onAccept() {
        // The flag is written before returnToMain(), so it is already stored when the fragment
        // returns.
        SettingsActivity.prefs
                .edit()
                .putBoolean("noAlertaModoOscuro", true)
                .commit();
        fragment.returnToMain();
    }
}
