// Stand-in for CameraX's camera info under its shrunk name: flash unit b.k() and torch state b.i().
package D;

public final class x0_2 {
    public final Info b;

    public x0_2(boolean hasFlash) {
        this.b = new Info(hasFlash);
    }

    public static final class Info {
        public final boolean hasFlash;
        /** torch state: 0 off, 1 on */
        public final State torch = new State();

        Info(boolean hasFlash) {
            this.hasFlash = hasFlash;
        }

        /** hasFlashUnit */
        public boolean k() {
            return hasFlash;
        }

        /** getTorchState */
        public State i() {
            return torch;
        }
    }

    /** live data of the torch state */
    public static final class State {
        public Object value = 0;

        /** getValue */
        public Object c() {
            return value;
        }
    }
}
