package panel.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import reactionmodel.ReactionEntry;
import rf2.o_2;

/**
 * Base holder for the reaction panel. Subclasses bind a ReactionEntry with its selected state and
 * react to select, deselect, remove, expand and collapse.
 */
abstract public class ItemHolder extends RecyclerView.g0_2 {

    public ItemHolder(View view) {
        super(view);
        o_2.i(view, "view");
    }

    public abstract void bindItem(ReactionEntry item, boolean selected);

    public abstract void onSelect();

    public abstract void onDeselect();

    public abstract void onRemove();

    public abstract void onExpand();

    public abstract void onCollapse();
}
