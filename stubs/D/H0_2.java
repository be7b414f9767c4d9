// Stand-in for CameraX's tag bundle under its shrunk name: only the empty bundle MultiTypeHolder reads.
package D;

public class H0_2 {
    public static final H0_2 EMPTY = new H0_2();
}
