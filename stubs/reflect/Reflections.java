// Stand-in for the Kotlin reflection factory: only the member MultiTypeHolder calls.
package reflect;

public final class Reflections {

    public static ClassRef classOf(Class cls) {
        // Always null in this stub, unlike Kotlin's factory, which returns a class reference.
        return null;
    }
}
