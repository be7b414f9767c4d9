// Stand-in for the preference library's ListPreferenceDialogFragmentCompat internals: only the fields the app's listener sets.
package preference;

public class ListPreferenceDialogState {
    /** The clicked entry's position. */
    public int clickedEntryIndex;
    /** The dialog button counted as clicked. */
    public int whichButtonClicked;
}
