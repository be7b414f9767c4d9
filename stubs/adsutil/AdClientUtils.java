// Stand-in for an ads SDK internal: only the field the app's code reads.
package adsutil;

import Y2.f_2;

public final class AdClientUtils {
    public static final f_2 SIZE_HELPER = new f_2();
}
