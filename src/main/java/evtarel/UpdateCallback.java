/*
 * Local name for RecyclerView's ListUpdateCallback, adding no methods of its own.
 */
package evtarel;

import androidx.recyclerview.widget.ListUpdateCallback;

public interface UpdateCallback extends ListUpdateCallback {
}
