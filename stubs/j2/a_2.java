// Stand-in for a data transport priority mapping under its shrunk name.
package j2;

public final class a_2 {

    /** valueOf(int) */
    public static Object b(int value) {
        return value;
    }
}
