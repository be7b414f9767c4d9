// Stand-in for a CameraX internal (option builder): only the members the merged classes call.
package androidx.camera.core.impl;

public class OptionBuilder {

    public Object build() {
        return null;
    }
}
