// Stand-in for a CameraX internal (thread check): only the members the merged classes call.
package threading;

public class MainThreadCheck {

    /**
     * Empty in this stub, unlike CameraX, which throws when called off the main thread.
     */
    public static void check() {
    }
}
