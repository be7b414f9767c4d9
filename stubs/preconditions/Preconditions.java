// Stand-in for a library internal (value checks): only the members the merged classes call.
package preconditions;

public class Preconditions {

    public static void checkValue(Object value) {
    }
}
