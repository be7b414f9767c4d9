// Stand-in for CameraX's options bundle under its shrunk name: holds no options.
package D;

public final class r0_2 {

    /** retrieveOption(option, default) */
    public Object f0(Object option, Object defaultValue) {
        return defaultValue;
    }
}
