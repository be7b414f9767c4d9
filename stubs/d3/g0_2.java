// Stand-in for CameraX's direct executor under its shrunk name.
package d3;

import java.util.concurrent.Executor;

public final class g0_2 {

    public static Executor a() {
        return Runnable::run;
    }
}
