// Stand-in for a CameraX internal (video spec): only the members the merged classes call.
package cameraimpl;

import camera.DynamicRangeSpec;

import android.util.Range;
import android.util.Size;

public class VideoSpec {

    public VideoSpec(Size resolution, DynamicRangeSpec dynamicRange, Range expectedFrameRateRange, StabilizationMode stabilization) {
    }
}
