// Stand-in for the consent library's consent information under its shrunk name: only the members MultiTypeHolder reads.
package a3;

import android.content.SharedPreferences;

public class T_2 {
    /** lock */
    public final Object d = new Object();
    /** set once an update has been requested */
    public boolean e;
    /** the consent store */
    public Store store;
    /** the update handler */
    public c_2 b;

    /** The consent store's preferences. */
    public static class Store {
        public SharedPreferences prefs;
    }
}
