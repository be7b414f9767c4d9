// Stand-in for a CameraX camera under its shrunk name: its control W (torch j0) and its info X.
package P;

import D.w0;
import D.x0_2;

public final class b_2 {
    public final boolean front;
    public final x0_2 X;
    public final Control W;

    public b_2(boolean front, boolean hasFlash) {
        this.front = front;
        this.X = new x0_2(hasFlash);
        this.W = new Control(new w0(X));
    }

    /** camera control */
    public static final class Control {
        /** torch control */
        public final w0 j0;

        Control(w0 torch) {
            this.j0 = torch;
        }
    }
}
