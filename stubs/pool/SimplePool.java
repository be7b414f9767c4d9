// Stand-in for a collection library internal (object pool): only the members the merged classes call.
package pool;

public class SimplePool {

    public SimplePool(int size) {
    }
}
