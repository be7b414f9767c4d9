// Stand-in for a CameraX surface output under its shrunk name.
package M;

public class q_2 {

    public void close() {
    }
}
