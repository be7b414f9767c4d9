// Stand-in for a CameraX view internal (implementation mode): only the members the merged classes call.
package androidx.camera.view;

public class ImplementationMode {
}
