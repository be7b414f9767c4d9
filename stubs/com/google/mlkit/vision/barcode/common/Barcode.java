// Stand-in for ML Kit's Barcode: source holds the decoded code.
package com.google.mlkit.vision.barcode.common;

import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;

public final class Barcode {
    public final BarcodeSource source;

    public Barcode(BarcodeSource barcode) {
        this.source = barcode;
    }
}
