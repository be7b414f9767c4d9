// Stand-in for a CameraX surface processor: only the members app.camera reads.
package androidx.camera.core.processing;

import java.util.HashMap;
import java.util.Map;

public class DefaultSurfaceProcessor {
    public final Map<Object, Object> outputSurfaces = new HashMap<>();
    public OpenGlRenderer glRenderer;
}
