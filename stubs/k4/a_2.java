// Stand-in for ML Kit's Barcode.Address under its shrunk name: a the address lines.
package k4;

public final class a_2 {
    public final String[] a;

    public a_2(String[] lines) {
        this.a = lines;
    }
}
