// Stand-in for a library argument check under the name the code uses.
package checks;

public final class ArgumentChecks {

    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
