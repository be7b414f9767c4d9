// Stand-in for the preference library's list-choice dialog fragment internals: only the fields the app's listener sets.
package W0;

public class f_2 {
    /** The clicked position. */
    public int m1;
    public int l1;
}
