package app.camera;

import B.Y_2;

import D.H0_2;
import D.t_2;

import android.graphics.Matrix;

/**
 * Image info that takes its tag bundle and timestamp from the wrapped source,
 * with no rotation and an identity matrix.
 */
public final class CameraImageInfo implements Y_2 {
    public final t_2 source;

    public CameraImageInfo(t_2 source) {
        this.source = source;
    }

    @Override
    public H0_2 a() {
        return source.a();
    }

    @Override
    public int c() {
        // Rotation is always reported as 0 degrees.
        return 0;
    }

    @Override
    public long b() {
        return source.b();
    }

    @Override
    public Matrix d() {
        // A fresh identity matrix is returned on every call, so one caller's changes never reach
        // another.
        return new Matrix();
    }
}
