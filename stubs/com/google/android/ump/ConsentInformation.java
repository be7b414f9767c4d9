// Stand-in for the consent library's consent information: only the members MultiTypeHolder reads.
package com.google.android.ump;

import android.content.SharedPreferences;

import com.google.android.gms.internal.consent_sdk.ConsentComponent;

public class ConsentInformation {
    public final Object lock = new Object();
    /** set once an update has been requested */
    public boolean updateRequested;
    /** the consent store */
    public Store store;
    public ConsentComponent updateHandler;

    /** The consent store's preferences. */
    public static class Store {
        public SharedPreferences prefs;
    }
}
