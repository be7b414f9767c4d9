// Stand-in for ML Kit's BarcodeScanner interface.
package com.google.mlkit.vision.barcode;

import com.google.mlkit.vision.interfaces.Detector;

public interface BarcodeScanner extends Detector {
    void close();
}
