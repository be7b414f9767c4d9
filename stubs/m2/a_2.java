// Stand-in for the ads SDK's load callback under its shrunk name.
package m2;

import k2.i_2;

public abstract class a_2 {

    /** failed to load */
    public void b(i_2 error) {
    }

    /** loaded */
    public void c(Object ad) {
    }
}
