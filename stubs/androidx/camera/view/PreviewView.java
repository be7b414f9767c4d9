// Stand-in for CameraX's PreviewView (CameraX is not on the class path): a FrameLayout with the members the code calls.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicReference;

import camera.SurfaceRequestData;
import preview.OverlayView;
import preview.PreviewTransform;
import preview.RenderImplementation;
import preview.RenderMode;
import preview.StreamStateObserver;

public class PreviewView extends FrameLayout {
    public RenderMode U;
    public RenderImplementation V;
    public OverlayView W;
    public PreviewTransform a0_3;
    public Object c0;
    public final AtomicReference<StreamStateObserver> d0 = new AtomicReference<>();
    public Object h0;

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the request needs the texture implementation. */
    public static boolean c(SurfaceRequestData request, RenderMode mode) {
        return false;
    }

    /** setController: attaching the preview starts the controller's camera, as in CameraX. */
    public void setController(CameraController controller) {
        controller.startCameraAndTrackStates(null);
    }
}
