// Stand-in for an animation library internal (keyframe): only the members the merged classes call.
package frames;

public class FrameEntry {

    public boolean isReady() {
        return false;
    }
}
