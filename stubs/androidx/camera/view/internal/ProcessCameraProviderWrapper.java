// Stand-in for CameraX's camera provider wrapper: unbinding does nothing here.
package androidx.camera.view.internal;

import androidx.camera.lifecycle.ProcessCameraProvider;

public final class ProcessCameraProviderWrapper {
    /** the process camera provider */
    public final ProcessCameraProvider cameraProvider = new ProcessCameraProvider();

    public void unbind(Object preview, Object imageCapture, Object imageAnalysis, Object videoCapture) {
    }
}
