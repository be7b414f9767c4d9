// Stand-in for CameraX's image analysis analyzer under its shrunk name.
package B;

public interface F_2 {
    /** default target resolution */
    Object g();

    /** Analyzes one camera frame. */
    void analyze(n4.a_2 frame);
}
