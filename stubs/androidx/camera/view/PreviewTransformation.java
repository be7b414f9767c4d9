// Stand-in for a CameraX view internal (preview transformation): only the members the merged classes call.
package androidx.camera.view;

public class PreviewTransformation {
}
