// Stand-in for CameraX's PreviewView (CameraX is not on the class path): a FrameLayout with the members the code calls.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicReference;

import androidx.camera.core.SurfaceRequestData;

public class PreviewView extends FrameLayout {
    public ImplementationMode implementationMode;
    public PreviewViewImplementation implementation;
    public OverlayView overlayView;
    public PreviewTransformation previewTransform;
    public Object previewStreamState;
    public final AtomicReference<PreviewStreamStateObserver> activeStreamStateObserver = new AtomicReference<>();
    public Object cameraInfo;

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the request needs the texture implementation. */
    public static boolean shouldUseTextureView(SurfaceRequestData request, ImplementationMode mode) {
        // Always false here, so the SurfaceView path is taken; CameraX returns true for the
        // COMPATIBLE mode and for some devices.
        return false;
    }

    /** setController: attaching the preview starts the controller's camera, as in CameraX. */
    public void setController(CameraController controller) {
        controller.startCameraAndTrackStates(null);
    }
}
