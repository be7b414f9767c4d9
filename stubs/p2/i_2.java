// Stand-in for an ads SDK internal class: only the members the app's merged classes call.
package p2;

import t2.z;

public class i_2 {
    public static final i_2 A = new i_2();
    public z c;
}
