// Stand-in for a CameraX config option key: only what MultiTypeHolder names.
package androidx.camera.core.impl;

public class ConfigOption {
}
