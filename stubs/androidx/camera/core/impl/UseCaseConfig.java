// Stand-in for a CameraX use case config: only the type app.camera.DualConfigHolder names.
package androidx.camera.core.impl;

public class UseCaseConfig {
}
