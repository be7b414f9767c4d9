// Stand-in for an animation library internal (keyframe list animation): only the members the merged classes call.
package keyframes;

import java.util.List;

public class ListFrameAnimation extends FrameAnimation {

    public ListFrameAnimation(List entries) {
    }
}
