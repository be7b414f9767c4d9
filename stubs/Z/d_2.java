// Stand-in for CameraX's lifecycle camera controller under its shrunk name: binds to the lifecycle owner C.
package Z;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

public class d_2 extends b_2 {
    public LifecycleOwner C;

    public d_2(Context context) {
        super(context);
    }

    @Override
    public P.b_2 k() {
        if (C == null) {
            return null;
        }
        boolean front = a == B.r_2.b;
        return new P.b_2(front, !front && picture() != null);
    }
}
