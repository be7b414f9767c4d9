// Stand-in for a RecyclerView internal (view bounds check callback): only the members the merged classes call.
package layout;

import android.view.View;

public interface ChildBoundsCallback {

    int getParentEnd();

    int getParentStart();

    View getChildView(int position);

    int getChildStart(View view);

    int getChildEnd(View view);
}
