// Stand-in for CameraX's surface request under its shrunk name: only the members app.camera calls.
package B;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

public class x0_2 {
    /** resolution */
    public Size b;

    /** provideSurface */
    public void b(Surface surface, Executor executor, androidx.core.util.Consumer resultListener) {
    }
}
