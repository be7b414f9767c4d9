// Stand-in for CameraX's surface provider under its shrunk name.
package B;

public interface i0_2 {
    /** onSurfaceRequested */
    void e(x0_2 request);
}
