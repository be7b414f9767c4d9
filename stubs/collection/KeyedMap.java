// Stand-in for a library map under the name the code uses.
package collection;

import java.util.HashMap;

public class KeyedMap extends HashMap<Object, Object> {
}
