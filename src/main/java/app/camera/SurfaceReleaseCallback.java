package app.camera;

import M.q_2;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/**
 * Releases surface resources once they are no longer in use.
 */
public final class SurfaceReleaseCallback implements androidx.core.util.Consumer {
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
        // Kind 0 releases the surface before the texture it was built on. Any other kind handles a
        // processor output.
        switch (kind) {
            case 0: {
                ((Surface) target).release();
                ((SurfaceTexture) argument).release();
                return;
            }
            default: {
                M.g_2 processor = (M.g_2) target;
                q_2 output = (q_2) argument;
                output.close();
                // remove returns null for an output that is unknown or already removed, so the
                // renderer is only touched once per registered surface.
                Surface surface = (Surface) processor.b0.remove(output);
                if (surface != null) {
                    M.h renderer = processor.U;
                    renderer.d(true);
                    renderer.c();
                    renderer.s(surface, true);
                }
                return;
            }
        }
    }
}
