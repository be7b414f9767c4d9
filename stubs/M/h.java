// Stand-in for a CameraX OpenGL renderer under its shrunk name: only the members app.camera calls.
package M;

import android.view.Surface;

public class h {

    public void d(boolean check) {
    }

    public void c() {
    }

    public void s(Surface surface, boolean unregister) {
    }
}
