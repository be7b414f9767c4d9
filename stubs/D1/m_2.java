// Stand-in for the consent library's consent update task under its shrunk name: nothing is fetched; the status is "not required" unless a test stored another, then success is reported.
package D1;

import android.app.Activity;
import android.content.SharedPreferences;

import K.b_2;

import androidx.preference.PreferenceManager;

import a3.c_2;

import app.util.AppActionHelper;

public final class m_2 implements Runnable {
    public final Activity activity;
    public final AppActionHelper onSuccess;

    public m_2(c_2 handler, Activity activity, b_2 parameters, AppActionHelper onSuccess, Q1.c_2 onFailure, int kind, boolean flag) {
        this.activity = activity;
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        if (!prefs.contains("consent_status")) {
            prefs.edit().putInt("consent_status", 1).apply();
        }
        onSuccess.onSuccess(null);
    }
}
