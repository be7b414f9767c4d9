// Stand-in for an animation library internal (keyframe animation base): only the members the merged classes call.
package keyframes;

public class FrameAnimation {
}
