// Stand-in for CameraX's image output config under its shrunk name: the target rotation option.
package D;

public final class Z_2 {
    /** target rotation option */
    public static final Object V = "camerax.core.imageOutput.targetRotation";

    /** the config */
    public Object z() {
        return new r0_2();
    }
}
