// Stand-in for CameraX's ML Kit analyzer under its shrunk name: runs the detectors on a frame and
// hands the results to the consumer on the executor.
package Q;

import B.F_2;

import consumers.ResultConsumer;

import detection.DetectorResults;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.mlkit.vision.interfaces.Detector;
import com.google.mlkit.vision.common.InputImage;

public final class c_2 implements F_2 {
    public final List<Detector> detectors;
    public final Executor executor;
    public final ResultConsumer consumer;

    public c_2(List<Detector> detectors, Executor executor, ResultConsumer consumer) {
        this.detectors = detectors;
        this.executor = executor;
        this.consumer = consumer;
    }

    @Override
    public Object g() {
        return null;
    }

    @Override
    public void analyze(InputImage frame) {
        Map<Object, Object> values = new HashMap<>();
        Map<Object, Object> errors = new HashMap<>();
        for (Detector detector : detectors) {
            try {
                values.put(detector, detector.detect(frame));
            } catch (RuntimeException e) {
                errors.put(detector, e);
            }
        }
        executor.execute(() -> consumer.accept(new DetectorResults(values, errors)));
    }
}
