// Stand-in for CameraX's image analysis use case: only its analyzer interface.
package androidx.camera.core;

import com.google.mlkit.vision.common.InputImage;

public final class ImageAnalysis {

    private ImageAnalysis() {
    }

    public interface Analyzer {
        Object getDefaultTargetResolution();

        /** Analyzes one camera frame. */
        void analyze(InputImage frame);
    }
}
