// Stand-in for WorkManager's Preference row: only the members the merged classes call.
package androidx.work.impl.model;

public class Preference {

    public Preference(String key, long value) {
    }
}
