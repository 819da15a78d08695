/*
 * Leaves a gap beside the first adapter item and draws a thin vertical divider in it.
 * getItemOffsets gives only the item at adapter position 0 an offset of startInset plus
 * dividerWidth (12dp + 1dp) on its start side. onDraw finds that item among the attached children
 * and paints a 1dp bar in the gap, trimmed 6dp at top and bottom. Layout direction is read once in
 * the constructor and picks which side is used in both methods.
 */
package app.ui.decor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.LayoutDirectionUtils;

import kotlin.math.MathKt;

import app.resources.ColorAttrs;

import util.DimensionUtils;
import uikit.ResourceUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ChatDividerDecoration extends RecyclerView.ItemDecoration {

    private final int startInset;
    private final int dividerWidth;
    private final int verticalInset;
    /**
     * Captured at construction, so a later change of layout direction is not reflected.
     */
    private final boolean rtl;
    private final Paint dividerPaint = new Paint();

    public ChatDividerDecoration(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.startInset = MathKt.roundToInt(DimensionUtils.dpToPx(12));
        this.dividerWidth = MathKt.roundToInt(DimensionUtils.dpToPx(1));
        this.verticalInset = MathKt.roundToInt(DimensionUtils.dpToPx(6));
        this.rtl = LayoutDirectionUtils.isRtl(context);
        Number resolveAttr = ResourceUtils.resolveColorAttr(context, ColorAttrs.dividerColor);
        // If the color attribute does not resolve, the paint keeps its default color.
        if (resolveAttr != null) {
            dividerPaint.setColor(resolveAttr.intValue());
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Every other position gets zero left offset, so only the first item is pushed away from
        // the edge.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = this.startInset + this.dividerWidth;
        } else {
            outRect.left = 0;
        }
        // Mirror the horizontal offsets for right-to-left layouts
        if (this.rtl) {
            // Swapping moves the 13dp gap to the right for the first item. Its left offset becomes
            // whatever right held.
            int left = outRect.left;
            outRect.left = outRect.right;
            outRect.right = left;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            int itemCount = adapter.getItemCount();
            int i = 0;
            // Bounded by the adapter's item count, not the child count. getChildAt returns null
            // past the attached children, which the null check below absorbs.
            while (true) {
                if (i >= itemCount) {
                    return;
                }
                View childAt = parent.getChildAt(i);
                // Draw the divider beside the first item only
                if (childAt != null && parent.getChildAdapterPosition(childAt) == 0) {
                    // In left-to-right, a child whose left edge is 13dp gives left = 13 − 12 − 1 =
                    // 0, so the bar spans 0..1dp, 12dp before the item. In right-to-left it starts
                    // 11dp past the child's right edge.
                    int left = this.rtl ? (childAt.getRight() + this.startInset) - this.dividerWidth : (childAt.getLeft() - this.startInset) - this.dividerWidth;
                    canvas.drawRect(left, childAt.getTop() + this.verticalInset, left + this.dividerWidth, childAt.getBottom() - this.verticalInset, this.dividerPaint);
                    // Only one item has position 0, so drawing stops after it.
                    return;
                }
                i++;
            }
        }
    }
}
