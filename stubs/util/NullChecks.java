// Stand-in for a library null check under the name the code uses.
package util;

public final class NullChecks {

    public static void requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
