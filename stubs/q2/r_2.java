// Stand-in for an ads SDK internal under its shrunk name: holds the flag store.
package q2;

import com.google.android.gms.internal.ads.Y7;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Y7 c = new Y7();
}
