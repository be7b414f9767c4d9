// Stand-in for a collection library set: only the members the merged classes call.
package collection;

import java.util.HashSet;

public class ArraySet extends HashSet {

    public ArraySet(int capacity) {
        super(capacity);
    }
}
