// Stand-in for a CameraX config: only the type app.camera.DualConfigHolder names.
package androidx.camera.core.impl;

public class Config {
}
