// Stand-in for a CameraX internal (capture callback marker): only the members the merged classes call.
package androidx.camera.core.impl;

public interface Filter {
}
