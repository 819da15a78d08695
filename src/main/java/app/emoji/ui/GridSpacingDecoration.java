/*
 * Gives grid items a top offset and splits the horizontal spacing across columns so each gap
 * between neighbours equals spacing, swapping left and right in right-to-left layouts.
 */
package app.emoji.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.LayoutDirectionUtils;

import app.util3.UiUtils;

import app.meta.AppContext;

import kotlin.jvm.internal.Intrinsics;

/**
 * 网格间距装饰器
 * 处理不同列数的间距计算
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int edgeSpacing;
    private final int spanCount;
    private int spacing;
    private int rowSpacing;
    private final boolean isRtl;

    public GridSpacingDecoration(int edgeSpacing, int spanCount, int spacing, int rowSpacing) {
        this.edgeSpacing = edgeSpacing;
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.rowSpacing = rowSpacing;
        // Layout direction is read once here, and an existing instance keeps that value.
        this.isRtl = LayoutDirectionUtils.isRtl(AppContext.INSTANCE.getContext());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        int position = parent.getChildAdapterPosition(view);
        // First-row items get a 16 dp top margin and later rows get rowSpacing. Position -1 (no
        // adapter position) leaves the top unchanged.
        if (position >= 0 && position < spanCount) {
            outRect.top = (int) UiUtils.dpToPx(view.getContext(), 16.0f);
        }
        if (position >= spanCount) {
            outRect.top = rowSpacing;
        }

        int column = position % spanCount;

        // For example, with spacing 12 and spanCount 4, column 0 gets 0 left and 9 right, column 1
        // gets 3 and 6, and column 3 gets 9 and 0, so each gap between neighbours totals 12.
        int leftInset = this.spacing * column / spanCount;
        int rightInset = this.spacing - ((column + 1) * this.spacing / spanCount);

        outRect.left = isRtl ? rightInset : leftInset;
        outRect.right = isRtl ? leftInset : rightInset;
    }
}
