// Stand-in for an ads SDK internal (flag value store): only the members the merged classes call.
package adclient;

import com.google.android.gms.internal.ads.Flag;

public class FlagStore {

    public Object read(Flag flag) {
        return null;
    }
}
