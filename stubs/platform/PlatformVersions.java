// Stand-in for a Play services internal (platform version checks): only the members the merged classes call.
package platform;

public class PlatformVersions {

    public static boolean supportsInstantApps() {
        return false;
    }
}
