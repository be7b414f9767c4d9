// Stand-in for ML Kit's Barcode.PersonName under its shrunk name: U first name, V last name.
package V1;

public final class g_2 {
    public final String U;
    public final String V;

    public g_2(String first, String last) {
        this.U = first;
        this.V = last;
    }
}
