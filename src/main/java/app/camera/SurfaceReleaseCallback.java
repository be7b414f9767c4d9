/*
 * Runs one of two cleanup paths when accept is called, chosen by kind and ignoring the result
 * argument. Kind 0 releases a Surface and then its SurfaceTexture. Any other kind closes a
 * SurfaceOutput, removes its surface from a DefaultSurfaceProcessor's map and, when a surface was
 * mapped, drops it from the processor's GL renderer.
 */
package app.camera;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.OpenGlRenderer;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/**
 * Releases surface resources once they are no longer in use.
 */
public final class SurfaceReleaseCallback implements androidx.core.util.Consumer {
    /**
     * Decides how target and argument are cast in accept; a wrong pairing throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public SurfaceReleaseCallback(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object result) {
        switch (kind) {
            case 0: {
                ((Surface) target).release();
                ((SurfaceTexture) argument).release();
                return;
            }
            default: {
                DefaultSurfaceProcessor processor = (DefaultSurfaceProcessor) target;
                SurfaceOutput output = (SurfaceOutput) argument;
                output.close();
                // Because the entry is removed from the map, a second call for the same output
                // finds null and skips the renderer.
                Surface surface = (Surface) processor.outputSurfaces.remove(output);
                if (surface != null) {
                    OpenGlRenderer renderer = processor.glRenderer;
                    renderer.checkInitialized(true);
                    renderer.checkGlThread();
                    renderer.removeOutputSurfaceInternal(surface, true);
                }
                return;
            }
        }
    }
}
