// Stand-in for a data transport context factory under its shrunk name.
package Z1;

import B.u0_2;

public final class i_2 {

    /** builder */
    public static u0_2 a() {
        return new u0_2();
    }
}
