// Stand-in for CameraX's image reader availability listener: only the type MultiTypeHolder names.
package androidx.camera.core.impl;

public interface OnImageAvailableListener {
}
