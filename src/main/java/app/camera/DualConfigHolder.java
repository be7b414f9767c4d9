/*
 * Holds two mutable use-case configurations side by side, with no behaviour.
 */
package app.camera;

import androidx.camera.core.impl.UseCaseConfig;

public final class DualConfigHolder {
    public UseCaseConfig primary;
    public UseCaseConfig secondary;
}
