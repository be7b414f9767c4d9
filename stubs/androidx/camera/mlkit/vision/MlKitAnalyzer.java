// Stand-in for CameraX's ML Kit analyzer: runs the detectors on a frame and
// hands the results to the consumer on the executor.
package androidx.camera.mlkit.vision;

import androidx.camera.core.ImageAnalysis;

import androidx.core.util.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.mlkit.vision.interfaces.Detector;
import com.google.mlkit.vision.common.InputImage;

public final class MlKitAnalyzer implements ImageAnalysis.Analyzer {
    public final List<Detector> detectors;
    public final Executor executor;
    public final Consumer<Object> consumer;

    public MlKitAnalyzer(List<Detector> detectors, Executor executor, Consumer<Object> consumer) {
        this.detectors = detectors;
        this.executor = executor;
        this.consumer = consumer;
    }

    @Override
    public Object getDefaultTargetResolution() {
        return null;
    }

    @Override
    public void analyze(InputImage frame) {
        Map<Object, Object> values = new HashMap<>();
        Map<Object, Object> errors = new HashMap<>();
        for (Detector detector : detectors) {
            try {
                // Runs each detector synchronously on the calling thread and records only
                // RuntimeExceptions, while CameraX runs the detectors as asynchronous ML Kit
                // tasks.
                values.put(detector, detector.detect(frame));
            } catch (RuntimeException e) {
                errors.put(detector, e);
            }
        }
        executor.execute(() -> consumer.accept(new DetectorResults(values, errors)));
    }
}
