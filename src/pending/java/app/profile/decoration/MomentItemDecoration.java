/*
 * Adds a gap between the items of a RecyclerView by setting the leading-side offset of every item
 * except the first. The gap uses the shared spacing value from ProfileListMomentComponent.
 */
package app.profile.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.snail.profile.impl.ui.business.header.ProfileListMomentComponent;

import kotlin.jvm.internal.Intrinsics;

import ui.ActivityUtils;

public final class MomentItemDecoration extends RecyclerView.ItemDecoration {
    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // getChildAdapterPosition returns -1 for a view with no adapter position, so such views
        // get no offset, just like the first item.
        if (parent.getChildAdapterPosition(view) > 0) {
            // Every item after the first gets spacing on its leading side.
            if (ActivityUtils.isRtl(view)) {
                outRect.right = ProfileListMomentComponent.INSTANCE.getItemSpacing();
            } else {
                outRect.left = ProfileListMomentComponent.INSTANCE.getItemSpacing();
            }
        }
    }
}
