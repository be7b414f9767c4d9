// Stand-in for the Kotlin intrinsics null checks: only the member MultiTypeHolder calls.
package reflect;

public final class Guards {

    /**
     * Does nothing in this stub, unlike Kotlin's null check, which throws NullPointerException on
     * null.
     */
    public static void checkNotNull(Object value, String name) {
    }
}
