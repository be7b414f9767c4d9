// Stand-in for a CameraX internal (video spec): only the members the merged classes call.
package androidx.camera.core.impl;

import androidx.camera.core.DynamicRange;

import android.util.Range;
import android.util.Size;

public class VideoSpec {

    public VideoSpec(Size resolution, DynamicRange dynamicRange, Range expectedFrameRateRange, StabilizationMode stabilization) {
    }
}
