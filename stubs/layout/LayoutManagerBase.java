// Stand-in for a RecyclerView internal (layout manager): only the members the merged classes call.
package layout;

import android.view.View;

public class LayoutManagerBase {
    public int width;

    public int getStartPadding() {
        // Fixed at zero, while RecyclerView's layout manager reports real padding.
        return 0;
    }

    public int getEndPadding() {
        return 0;
    }

    public View childAt(int index) {
        return null;
    }
}
