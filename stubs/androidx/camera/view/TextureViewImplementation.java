// Stand-in for a CameraX view internal (TextureView implementation): only the members the merged classes call.
package androidx.camera.view;

import java.util.concurrent.atomic.AtomicReference;

public class TextureViewImplementation extends PreviewViewImplementation {
    public boolean ready;
    public AtomicReference pendingSurface;

    public TextureViewImplementation(PreviewView view, PreviewTransformation transform) {
    }
}
