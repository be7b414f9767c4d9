// Stand-in for a CameraX view internal (TextureView implementation): only the members the merged classes call.
package preview;

import androidx.camera.view.PreviewView;

import java.util.concurrent.atomic.AtomicReference;

public class TextureRenderImplementation extends RenderImplementation {
    public boolean ready;
    public AtomicReference pendingSurface;

    public TextureRenderImplementation(PreviewView view, PreviewTransform transform) {
    }
}
