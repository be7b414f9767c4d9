// Stand-in for ML Kit's barcode scanner options: the format mask, 0 = all formats.
package com.google.mlkit.vision.barcode;

public final class BarcodeScannerOptions {
    public final int formats;

    public BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }
}
