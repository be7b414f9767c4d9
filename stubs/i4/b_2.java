// Stand-in for ML Kit's barcode scanner options under their shrunk name: the format mask, 0 = all formats.
package i4;

public final class b_2 {
    public final int a;

    public b_2(int formats) {
        this.a = formats;
    }
}
