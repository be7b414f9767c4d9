// Stand-in for a WorkManager internal (preference row): only the members the merged classes call.
package workprefs;

public class PreferenceEntry {

    public PreferenceEntry(String key, long value) {
    }
}
