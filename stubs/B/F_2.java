// Stand-in for CameraX's image analysis analyzer under its shrunk name.
package B;

import com.google.mlkit.vision.common.InputImage;

public interface F_2 {
    /** default target resolution */
    Object g();

    /** Analyzes one camera frame. */
    void analyze(InputImage frame);
}
