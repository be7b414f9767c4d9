// Stand-in for a collection library map: only the members the merged classes call.
package collection;

import java.util.HashMap;

public class SimpleArrayMap extends HashMap {
}
