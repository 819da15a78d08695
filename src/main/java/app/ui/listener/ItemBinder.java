/*
 * Callbacks an item receives when it is bound with data, lifecycle state and payloads, when it
 * moves, or when it is recycled.
 */
package app.ui.listener;

import androidx.lifecycle.Lifecycle;

import java.util.List;

import diff.DiffItem;

public interface ItemBinder {
    void onBind(DiffItem diffItem, Lifecycle.State lifecycleValue, List<? extends Object> list);
    void onPositionChanged(int i);
    void onRecycled();
}
