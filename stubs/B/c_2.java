// Stand-in for a CameraX runnable under its shrunk name (kind 28: restores the selector; the stand-in never fails to bind).
package B;

public final class c_2 implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public c_2(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
    }
}
