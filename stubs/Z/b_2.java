// Stand-in for CameraX's camera controller under its shrunk name: the stand-in camera (see
// cameraImage), bound by l(..), whose picture goes through the installed analyzer as a frame.
package Z;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import B.F_2;
import B.r_2;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;
import com.google.mlkit.vision.common.InputImage;

public class b_2 {
    /**
     * System property naming the image file that is the camera's picture; unset, the camera sees
     * nothing. Both cameras see the same picture; only the back camera has a flash unit, and only
     * while there is a picture.
     */
    public static final String CAMERA_IMAGE = "lectorqrbarras.camera.image";

    public final Context context;
    /** camera selector */
    public r_2 a = r_2.c;
    /** use cases: preview, image capture, image analysis, video capture */
    public final UseCase c = new UseCase();
    public final UseCase d = new UseCase();
    public final UseCase g = new UseCase();
    public final UseCase h = new UseCase();
    /** analysis executor and analyzer */
    public Executor e;
    public F_2 f;
    /** the bound camera, null while unbound */
    public P.b_2 l;
    /** camera provider */
    public p_2 m = new p_2();

    public b_2(Context context) {
        this.context = context;
    }

    /** getCameraInfo: null while no camera is bound. */
    public D.x0_2 e() {
        return l == null ? null : l.X;
    }

    /** startCameraAndTrackStates: binds the selected camera; a newly opened camera sends a frame. */
    public void l(Runnable restoreState) {
        P.b_2 camera = k();
        if (camera == null) {
            l = null;
        } else if (l == null || l.front != camera.front) {
            l = camera;
            frame();
        }
    }

    /** startCamera: the camera to bind, null when it cannot be bound. */
    public P.b_2 k() {
        return null;
    }

    /** Sets the target rotation and analysis settings; the stand-in keeps none. */
    public void n(int rotation, int backpressure, int queueDepth) {
    }

    /** The camera's picture as a frame, or null when there is none. */
    public static InputImage picture() {
        String path = System.getProperty(CAMERA_IMAGE);
        Bitmap bitmap = null;
        if (path != null) {
            try (InputStream in = new FileInputStream(path)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                // no picture
            }
        }
        return bitmap == null ? null : new InputImage(bitmap);
    }

    /** Sends one frame of the bound camera to the analyzer on the analysis executor. */
    public void frame() {
        InputImage picture = picture();
        F_2 analyzer = f;
        if (l != null && analyzer != null && e != null && picture != null) {
            e.execute(() -> analyzer.analyze(picture));
        }
    }

    /** A use case: setAnalyzer F, backpressure strategy D, queue depth E / flash mode, config f. */
    public static final class UseCase {
        public Object f = new D.Z_2();

        public void F(Executor executor, F_2 analyzer) {
        }

        public int D() {
            return 0;
        }

        public int E() {
            return 0;
        }
    }
}
