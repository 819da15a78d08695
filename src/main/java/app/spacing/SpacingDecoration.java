/*
 * Gives each visible RecyclerView item equal left and right offsets of half a spacing value, so
 * neighbours end up one full spacing apart; top and bottom stay as the base class sets them.
 */
package app.spacing;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.SpacingDimens;

import kotlin.jvm.internal.Intrinsics;

import util.DimensionUtils;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
   private final Context context;

   public SpacingDecoration(Context context) {
      this.context = context;
   }

   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      Intrinsics.checkNotNullParameter(outRect, "outRect");
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(parent, "parent");
      Intrinsics.checkNotNullParameter(state, "state");
      super.getItemOffsets(outRect, view, parent, state);
      // 8 is View.GONE, so gone items keep the base offsets.
      if (view.getVisibility() != 8) {
         Context currentContext = this.context;
         int spacing;
         if (currentContext != null) {
            spacing = ResourceUtils.getPixelSizeSafe(currentContext, SpacingDimens.NetworkMonitor);
         } else {
            // Without a context, the spacing is 8 converted by DimensionUtils.toDimension and
            // rounded.
            spacing = kotlin.math.MathKt.roundToInt(DimensionUtils.toDimension(Integer.valueOf(8)));
         }

         // Half of the spacing goes on each side
         int half = spacing / 2;
         // Integer division drops an odd pixel: a spacing of 9 gives 4 per side.
         outRect.right = half;
         outRect.left = half;
      }

   }
}
