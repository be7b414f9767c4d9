// Stand-in for ML Kit's BarcodeScanner interface under its shrunk name.
package m4;

public interface a_2 extends i4.a_2 {
    void close();
}
