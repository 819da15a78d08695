/*
 * Provides two view helpers. The first wraps an action in a click listener that skips any click
 * DebounceUtils reports as too fast. The second gives a view a foreground that shows a highlight
 * in the theme's ripple color only while pressed, with its top and bottom corners optionally
 * rounded to 16 dp.
 */
package app.webpages;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.View;

import debounce.DebounceUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import res.ids.AttrIds;

import app.drawable.BackgroundBuilder;

import util.DimensionUtils;
import uikit.ResourceUtils;

public final class ViewHelper {
   /**
    * Each call returns a new listener; the per-click fast-click decision is left to DebounceUtils
    * for the clicked view.
    */
   public static final View.OnClickListener onThrottledClick(Function0<Unit> action) {
      Intrinsics.checkNotNullParameter(action, "action");
      return (v) -> {
         onThrottledClick$lambda$0(action, v);
      };
   }

   private static final void onThrottledClick$lambda$0(Function0 $action, View it) {
      Intrinsics.checkNotNullParameter($action, "$action");
      if (!DebounceUtils.isFastClick(it)) {
         $action.invoke();
      }

   }

   /**
    * Leaves the view unchanged when the theme does not resolve the ripple color attribute, or when
    * the platform is below API 23, where View.setForeground is not available.
    */
   public static final void applyRippleForeground(View $this$applyRippleForeground, boolean topRounded, boolean bottomRounded) {
      Intrinsics.checkNotNullParameter($this$applyRippleForeground, "<this>");
      StateListDrawable stateListDrawable = new StateListDrawable();
      Context context = $this$applyRippleForeground.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      Integer resolvedColor = ResourceUtils.resolveColorAttr(context, AttrIds.rippleColorAttr);
      if (resolvedColor != null) {
         int color = resolvedColor;
         if (Build.VERSION.SDK_INT >= 23) {
            // Rounded highlight that is only shown while the view is pressed
            BackgroundBuilder builder = new BackgroundBuilder();
            builder.setColor(color);
            // Example: topRounded true and bottomRounded false give 16 dp radii on the two top
            // corners and square bottom corners.
            builder.setTopLeftRadius(topRounded ? DimensionUtils.dpToPx(16) : 0.0F);
            builder.setTopRightRadius(topRounded ? DimensionUtils.dpToPx(16) : 0.0F);
            builder.setBottomLeftRadius(bottomRounded ? DimensionUtils.dpToPx(16) : 0.0F);
            builder.setBottomRightRadius(bottomRounded ? DimensionUtils.dpToPx(16) : 0.0F);
            Context viewContext = $this$applyRippleForeground.getContext();
            Intrinsics.checkNotNullExpressionValue(viewContext, "context");
            Drawable rippleDrawable = builder.build(viewContext);
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, rippleDrawable);
            // The empty state set matches any state, so it must come after the pressed entry,
            // since StateListDrawable uses the first match; ColorDrawable(0) is fully transparent.
            stateListDrawable.addState(new int[0], new ColorDrawable(0));
            $this$applyRippleForeground.setForeground(stateListDrawable);
         }

      }
   }
}
