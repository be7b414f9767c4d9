// Stand-in for a CameraX internal (device quirks): only the members the merged classes call.
package quirks;

import cameraimpl.CompatibilityRegistry;

public class DeviceQuirks {
    public static CompatibilityRegistry ALL;
}
