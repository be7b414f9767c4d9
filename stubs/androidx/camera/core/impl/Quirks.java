// Stand-in for a CameraX internal (quirk list): only the members the merged classes call.
package androidx.camera.core.impl;

public class Quirks {

    public Object get(Class quirk) {
        return null;
    }

    public boolean contains(Class quirk) {
        return false;
    }
}
