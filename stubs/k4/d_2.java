// Stand-in for ML Kit's Barcode.Phone under its shrunk name: a the number.
package k4;

public final class d_2 {
    public final String a;

    public d_2(String number) {
        this.a = number;
    }
}
