package listhost;

import androidx.recyclerview.widget.RecyclerView;

/** A page or component that shows a list: its RecyclerView. */
public interface RecyclerViewHost {
    RecyclerView getRecyclerView();
}
