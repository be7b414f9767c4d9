// Stand-in for a CameraX internal (device quirks): only the members the merged classes call.
package androidx.camera.core.internal.compat.quirk;

import androidx.camera.core.impl.Quirks;

public class DeviceQuirks {
    public static Quirks ALL;
}
