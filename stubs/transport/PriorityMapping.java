// Stand-in for a data transport priority mapping.
package transport;

public final class PriorityMapping {

    /** The priority stored as the given int. */
    public static Object valueOf(int value) {
        // Returns the boxed int, unlike data transport, which maps it to a Priority.
        return value;
    }
}
