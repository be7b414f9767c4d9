// Stand-in for CameraX's ML Kit analyzer result: each detector's values or error.
package androidx.camera.mlkit.vision;

import java.util.Map;

public final class DetectorResults {
    public final Map values;
    public final Map errors;

    public DetectorResults(Map values, Map errors) {
        this.values = values;
        this.errors = errors;
    }
}
