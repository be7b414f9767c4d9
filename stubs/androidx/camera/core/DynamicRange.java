// Stand-in for a CameraX internal (dynamic range): only the members the merged classes call.
package androidx.camera.core;

public class DynamicRange {
}
