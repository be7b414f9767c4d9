// Stand-in for a library's pending-request registry under the name the code uses.
package requests;

import androidx.collection.SimpleArrayMap;

public final class RequestRegistry {
    public static final Object lock = new Object();
    public static final SimpleArrayMap pending = new SimpleArrayMap();
}
