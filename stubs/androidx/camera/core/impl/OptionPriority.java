// Stand-in for a CameraX config option priority: only what MultiTypeHolder names.
package androidx.camera.core.impl;

public class OptionPriority {
}
