// Stand-in for an ads SDK internal (signal generator): only the members the merged classes call.
package signals;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SignalGenerator {
    public Object signalData;
    public final AtomicInteger attemptCount = new AtomicInteger();
    public final AtomicBoolean initialized = new AtomicBoolean();

    public void reinitialize() {
    }
}
