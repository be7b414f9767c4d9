// Stand-in for WorkManager's PreferenceDao: only the members the merged classes call.
package androidx.work.impl.model;

public class PreferenceDao {

    /**
     * Always null here, whereas WorkManager's DAO returns the stored value.
     */
    public Long getLongValue(String key) {
        return null;
    }

    public void insertPreference(Preference entry) {
    }
}
