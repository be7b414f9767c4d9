// Stand-in for ML Kit's Barcode.Email under its shrunk name: a address, b subject, c body.
package k4;

public final class b_2 {
    public final String a;
    public final String b;
    public final String c;

    public b_2(String address, String subject, String body) {
        this.a = address;
        this.b = subject;
        this.c = body;
    }
}
