// Stand-in for ML Kit's barcode scanning client factory.
package com.google.mlkit.vision.barcode;

import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

public final class BarcodeScanning {

    public static BarcodeScannerImpl getClient(BarcodeScannerOptions options) {
        return new BarcodeScannerImpl(options);
    }
}
