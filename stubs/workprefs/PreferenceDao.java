// Stand-in for a WorkManager internal (preference DAO): only the members the merged classes call.
package workprefs;

public class PreferenceDao {

    public Long q(String key) {
        return null;
    }

    public void y(PreferenceEntry entry) {
    }
}
