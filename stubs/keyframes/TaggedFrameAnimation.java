// Stand-in for an animation library internal (single keyframe animation): only the members the merged classes call.
package keyframes;

import java.util.List;

public class TaggedFrameAnimation extends FrameAnimation {

    public TaggedFrameAnimation(int kind, List entries) {
    }
}
