package app.camera;

import androidx.camera.core.impl.Config;

/**
 * Mutable pair of configs. Both fields start null until they are assigned.
 */
public final class DualConfigHolder {
    public Config primary;
    public Config secondary;
}
