// Stand-in for a CameraX internal (option builder): only the members the merged classes call.
package cameraimpl;

public class OptionBuilder {

    public Object build() {
        return null;
    }
}
