// Stand-in for an animation library internal (animatable value): only the members the merged classes call.
package animatable;

import java.util.List;

import keyframes.FrameAnimation;

public interface AnimatableSource {

    FrameAnimation createEntries();

    boolean hasSingleReadyItem();

    List getList();
}
