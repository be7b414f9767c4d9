// Stand-in for the consent library's request parameters (and their builder) under their shrunk name.
package K;

public final class b_2 {
    /** debug mode */
    public boolean V;

    public b_2(int kind, boolean flag) {
    }

    public b_2(b_2 builder) {
        this.V = builder.V;
    }
}
