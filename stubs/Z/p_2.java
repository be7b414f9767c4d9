// Stand-in for CameraX's camera provider wrapper under its shrunk name: unbinding does nothing here.
package Z;

public final class p_2 {
    /** the process camera provider */
    public final P.f_2 a = new P.f_2();

    /** unbind(use cases) */
    public void b(Object preview, Object imageCapture, Object imageAnalysis, Object videoCapture) {
    }
}
