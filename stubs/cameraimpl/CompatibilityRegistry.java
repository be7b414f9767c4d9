// Stand-in for a CameraX internal (quirk list): only the members the merged classes call.
package cameraimpl;

public class CompatibilityRegistry {

    public Object get(Class quirk) {
        return null;
    }

    public boolean contains(Class quirk) {
        return false;
    }
}
