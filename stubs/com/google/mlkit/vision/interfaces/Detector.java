// Stand-in for ML Kit's detector interface (the analyzer's detector list holds scanners).
package com.google.mlkit.vision.interfaces;

import java.util.List;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

public interface Detector {
    /** The codes found in the image (synchronous, for the stand-in analyzer). */
    List<Barcode> detect(InputImage image);
}
