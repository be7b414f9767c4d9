// Stand-in for CameraX's camera controller: the stand-in camera (see
// CAMERA_IMAGE), bound by startCameraAndTrackStates(..), whose picture goes through the installed analyzer as a frame.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.impl.ForwardingCameraInfo;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.view.internal.ProcessCameraProviderWrapper;
import androidx.camera.lifecycle.LifecycleCamera;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;
import com.google.mlkit.vision.common.InputImage;

public class CameraController {
    /**
     * System property naming the image file that is the camera's picture; unset, the camera sees
     * nothing. Both cameras see the same picture; only the back camera has a flash unit, and only
     * while there is a picture.
     */
    public static final String CAMERA_IMAGE = "lectorqrbarras.camera.image";

    public final Context context;
    public CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
    /** use cases: preview, image capture, image analysis, video capture */
    public final UseCase preview = new UseCase();
    public final UseCase imageCapture = new UseCase();
    public final UseCase imageAnalysis = new UseCase();
    public final UseCase videoCapture = new UseCase();
    /** analysis executor and analyzer */
    public Executor analysisExecutor;
    public ImageAnalysis.Analyzer analysisAnalyzer;
    /** the bound camera, null while unbound */
    public LifecycleCamera camera;
    public ProcessCameraProviderWrapper cameraProvider = new ProcessCameraProviderWrapper();

    public CameraController(Context context) {
        this.context = context;
    }

    /** The camera info, null while no camera is bound. */
    public ForwardingCameraInfo getCameraInfo() {
        return camera == null ? null : camera.cameraInfo;
    }

    /** Binds the selected camera; a newly opened camera sends a frame. */
    public void startCameraAndTrackStates(Runnable restoreState) {
        LifecycleCamera started = startCamera();
        if (started == null) {
            camera = null;
        } else if (camera == null || camera.front != started.front) {
            camera = started;
            // Only one frame reaches the analyzer for each newly bound camera, and rebinding the
            // same lens sends none, unlike a CameraX camera, which keeps streaming frames while
            // bound.
            frame();
        }
    }

    /** The camera to bind, null when it cannot be bound. */
    public LifecycleCamera startCamera() {
        // Always null here, so startCameraAndTrackStates leaves no camera bound unless a subclass
        // overrides this, while CameraX's controller binds the use cases to the selected camera.
        return null;
    }

    /** Sets the target rotation and analysis settings; the stand-in keeps none. */
    public void unbindImageAnalysisAndRecreate(int rotation, int backpressure, int queueDepth) {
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
        ImageAnalysis.Analyzer analyzer = analysisAnalyzer;
        if (camera != null && analyzer != null && analysisExecutor != null && picture != null) {
            analysisExecutor.execute(() -> analyzer.analyze(picture));
        }
    }

    /** A use case: its analyzer, backpressure strategy, current config; E() is the queue depth or the flash mode. */
    public static final class UseCase {
        public Object currentConfig = new ImageOutputConfig();

        /**
         * Keeps nothing here, unlike CameraX's image analysis use case, which stores the analyzer
         * and its executor.
         */
        public void setAnalyzer(Executor executor, ImageAnalysis.Analyzer analyzer) {
        }

        public int getBackpressureStrategy() {
            return 0;
        }

        public int E() {
            return 0;
        }
    }
}
