package dev.egl.com.lectorqrbarras.ui;

import app.dialog.DialogCallback;

/**
 * DialogCallback for the "Idioma" preference chooser:
 *   onAccept → persist the "noAlertaIdioma" flag, then call returnToMain()
 *   onSkip   → persist the selected language value and pass it to the preference
 *   onClose  → call returnToMain()
 */
public final class LanguageSettingsListener implements DialogCallback {

    public final SettingsActivity.SettingsFragment fragment;

    public LanguageSettingsListener(SettingsActivity.SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSkip() {
        // commit() writes synchronously, so the stored value is in place before the preference
        // receives it on the next line.
        SettingsActivity.prefs
                .edit()
                .putString("opcionIdioma", fragment.languageValue)
                .commit();
        fragment.languagePref.setValue(fragment.languageValue);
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
                .putBoolean("noAlertaIdioma", true)
                .commit();
        fragment.returnToMain();
    }
}
