package app.camera;

import androidx.camera.core.ImageInfo;

import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.CameraCaptureResult;

import android.graphics.Matrix;

/**
 * Image info that takes its tag bundle and timestamp from the wrapped source,
 * with no rotation and an identity matrix.
 */
public final class CameraImageInfo implements ImageInfo {
    public final CameraCaptureResult source;

    public CameraImageInfo(CameraCaptureResult source) {
        this.source = source;
    }

    @Override
    public TagBundle getTagBundle() {
        return source.getTagBundle();
    }

    @Override
    public int getRotationDegrees() {
        // Rotation is always reported as 0 degrees.
        return 0;
    }

    @Override
    public long getTimestamp() {
        return source.getTimestamp();
    }

    @Override
    public Matrix getSensorToBufferTransformMatrix() {
        // A fresh identity matrix is returned on every call, so one caller's changes never reach
        // another.
        return new Matrix();
    }
}
