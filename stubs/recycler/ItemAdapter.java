// Stand-in for RecyclerView's adapter base under the name the code uses: hands on to RecyclerView.Adapter.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
}
