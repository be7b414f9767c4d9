// Stand-in for a CameraX view internal (preview overlay view): only the members the merged classes call.
package androidx.camera.view;

import android.content.Context;
import android.view.View;

public class OverlayView extends View {

    public OverlayView(Context context) {
        super(context);
    }
}
