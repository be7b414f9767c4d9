/*
 * One class serves several roles, and kind decides what primary, secondary and tertiary hold and
 * which methods apply. findRecord works only when secondary is a LectorDatabaseHelper, as the kind
 * 8 constructor leaves it. setBackendName and build chain on an instance made by the no-argument
 * constructor. Callers cast the slots back to concrete types, so reading a slot under the wrong
 * kind fails with ClassCastException.
 */
package permissions;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import app.ads.bridge.TaggedMultiHolder;
import app.util.AppActionHelper;

import database.LectorDatabaseHelper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

/**
 * Multi-purpose holder; kind picks what the three slots hold. Kind 11 is the permission helper
 * (activity, dialog helper, default preferences) and kind 8 the history record access (activity,
 * database helper, action helper). Built without a kind, it is a transport-context builder.
 */
public final class ActivityHelper {
    public int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public ActivityHelper() {
    }

    public ActivityHelper(Object activity, int kind) {
        this.kind = kind;
        this.primary = activity;
        // Only 8 is special; every other kind, 11 included, gets the dialog helper and default
        // preferences, and the activity must be an AppCompatActivity.
        switch (kind) {
            case 8:
                // Database file LECTORQRBARRAS.db at version 1; nothing is opened until the first
                // getReadableDatabase call.
                this.secondary = new LectorDatabaseHelper((Context) activity, "LECTORQRBARRAS.db", null, 1);
                this.tertiary = new AppActionHelper(10, activity);
                return;
            default:
                this.secondary = new TaggedMultiHolder((AppCompatActivity) activity);
                this.tertiary = PreferenceManager.getDefaultSharedPreferences((Context) activity);
                return;
        }
    }

    /**
     * The stored "contenido" and "fecha" of the LECTURAS row with the given id; an unknown id gives
     * an empty bundle.
     */
    public Bundle findRecord(String id) {
        Bundle bundle = new Bundle();
        // Opening the database runs onCreate on first use; id is bound as a parameter, so it is
        // never spliced into the SQL.
        Cursor cursor = ((LectorDatabaseHelper) this.secondary).getReadableDatabase()
                .rawQuery("SELECT CONTENIDO, FECHA FROM LECTURAS WHERE ID = ?", new String[]{id});
        try {
            // ID is the primary key, so at most one row matches and only that row is read.
            if (cursor.moveToFirst()) {
                bundle.putString("contenido", cursor.getString(0));
                bundle.putString("fecha", cursor.getString(1));
            }
        } finally {
            // Closed in finally so that a failing getString still releases the cursor.
            cursor.close();
        }
        return bundle;
    }

    /** Sets the backend name. */
    public ActivityHelper setBackendName(String name) {
        // Overwrites tertiary and returns this for chaining.
        this.tertiary = name;
        return this;
    }

    /** Builds the transport context. */
    public ActivityHelper build() {
        return this;
    }

    /** View model provider (kind 28): the store, the factory and the default creation extras. */
    public ActivityHelper(Object store, Object factory, Object extras) {
        this.kind = 28;
        this.primary = store;
        this.secondary = factory;
        this.tertiary = extras;
    }

    /** The view model of the class under the key; stands in for the lifecycle library's lookup. */
    public androidx.lifecycle.ViewModel obtain(Object classRef, String key) {
        return null;
    }
}
