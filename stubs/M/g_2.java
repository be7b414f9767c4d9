// Stand-in for a CameraX surface processor under its shrunk name: only the members app.camera reads.
package M;

import java.util.HashMap;
import java.util.Map;

public class g_2 {
    public final Map<Object, Object> b0 = new HashMap<>();
    public h U;
}
