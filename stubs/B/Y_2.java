// Stand-in for CameraX's image info under its shrunk name: the members app.camera.CameraImageInfo implements.
package B;

import android.graphics.Matrix;

import D.H0_2;

public interface Y_2 {
    /** tag bundle */
    H0_2 a();

    /** timestamp */
    long b();

    /** rotation degrees */
    int c();

    /** sensor-to-buffer matrix */
    Matrix d();
}
