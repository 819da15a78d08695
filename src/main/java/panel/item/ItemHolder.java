/*
 * Base ViewHolder for reaction panel items. Subclasses bind a ReactionEntry with its selected
 * state and respond to select, deselect, remove, expand and collapse events; the concrete holders
 * here map these onto show, hide and detach calls on their views.
 */
package panel.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import reactionmodel.ReactionEntry;
import kotlin.jvm.internal.Intrinsics;

abstract public class ItemHolder extends RecyclerView.ViewHolder {

    public ItemHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public abstract void bindItem(ReactionEntry item, boolean selected);

    public abstract void onSelect();

    public abstract void onDeselect();

    public abstract void onRemove();

    public abstract void onExpand();

    public abstract void onCollapse();
}
