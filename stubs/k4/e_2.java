// Stand-in for ML Kit's Barcode under its shrunk name: a holds the decoded code.
package k4;

public final class e_2 {
    public final l4.a_2 a;

    public e_2(l4.a_2 barcode) {
        this.a = barcode;
    }
}
