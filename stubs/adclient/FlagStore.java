// Stand-in for an ads SDK internal (flag value store): only the members the merged classes call.
package adclient;

import com.google.android.gms.internal.ads.W7;

public class FlagStore {

    public Object read(W7 flag) {
        return null;
    }
}
