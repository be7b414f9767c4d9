// Stand-in for a CameraX internal (stabilization mode): only the members the merged classes call.
package androidx.camera.core.impl;

public class StabilizationMode {
}
