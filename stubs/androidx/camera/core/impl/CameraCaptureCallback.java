// Stand-in for a CameraX internal (capture callback): only the members the merged classes call.
package androidx.camera.core.impl;

public class CameraCaptureCallback {
}
