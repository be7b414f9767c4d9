// Stand-in for the ads SDK's ad size under its shrunk name.
package k2;

public final class e_2 {
    /** the standard banner size */
    public static final e_2 i = new e_2(320, 50);
    /** the size given when none can be computed */
    public static final e_2 k = new e_2(0, 0);
    public boolean d;

    public e_2(int width, int height) {
    }
}
