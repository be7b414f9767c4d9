package app.camera;

import D.M0_2;

/**
 * Mutable pair of configs. Both fields start null until they are assigned.
 */
public final class DualConfigHolder {
    public M0_2 primary;
    public M0_2 secondary;
}
