/*
 * Adds 4dp horizontal gaps around items in a RecyclerView. itemCount is fixed at construction and
 * marks the last position, which gets the gap on both sides; every other item gets it on one side
 * only, on the right when spaceOnRight is set and on the left otherwise.
 */
package app.actionsheet;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import util.DimensionUtils;


public final class SpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    private final int itemCount;

    private final boolean spaceOnRight;

    public SpacingDecoration(int itemCount, boolean spaceOnRight) {
        this.itemCount = itemCount;
        this.spaceOnRight = spaceOnRight;
        this.spacing = DimensionUtils.roundToInt(DimensionUtils.dp(4));
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        if (this.spaceOnRight) {
            // Example: itemCount 3 with spaceOnRight gives positions 0 and 1 a right gap and
            // position 2 both gaps.
            if (recyclerView.getChildLayoutPosition(view) == this.itemCount - 1) {
                rect.left = this.spacing;
                rect.right = this.spacing;
                return;
            }
            rect.right = this.spacing;
        } else if (recyclerView.getChildLayoutPosition(view) == this.itemCount - 1) {
            rect.right = this.spacing;
            rect.left = this.spacing;
        } else {
            rect.left = this.spacing;
        }
    }
}
