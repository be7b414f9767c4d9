// Stand-in for an ads SDK internal under its shrunk name: only the field the app's code reads.
package u2;

import Y2.f_2;

public final class d_2 {
    public static final f_2 b = new f_2();
}
