// Stand-in for the consent library's consent update task: nothing is fetched; the status is "not required" unless a test stored another, then success is reported.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.OnConsentInfoUpdateFailureListener;

import androidx.preference.PreferenceManager;

import app.util.AppActionHelper;

public final class ConsentUpdateTask implements Runnable {
    public final Activity activity;
    public final AppActionHelper onSuccess;

    /**
     * The parameters, failure listener, kind and flag are dropped, so this task never reports a
     * failure.
     */
    public ConsentUpdateTask(ConsentComponent handler, Activity activity, ConsentRequestParameters parameters, AppActionHelper onSuccess, OnConsentInfoUpdateFailureListener onFailure, int kind, boolean flag) {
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
