// Stand-in for a library's argument checks (Preconditions): only the member MultiTypeHolder calls.
package core;

public final class Argument {

    public static Object requireNonNull(Object value, String message) {
        // Skips the null check; Preconditions throws NullPointerException.
        return value;
    }
}
