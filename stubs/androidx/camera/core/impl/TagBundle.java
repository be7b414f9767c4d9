// Stand-in for CameraX's tag bundle: only the empty bundle MultiTypeHolder reads.
package androidx.camera.core.impl;

public class TagBundle {
    public static final TagBundle EMPTY = new TagBundle();
}
