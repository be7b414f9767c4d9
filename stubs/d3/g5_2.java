// Stand-in for ML Kit's barcode scanning client factory under its shrunk name.
package d3;

public final class g5_2 {

    /** BarcodeScanning.getClient(options) */
    public static o4.c_2 a(i4.b_2 options) {
        return new o4.c_2(options);
    }
}
