/*
 * Extension helpers for Android views, taking the view as first parameter. Click helpers wrap an
 * onClick that receives the view into a ThrottledClickListener or DebouncedClickListener; the
 * static lastClickTime here is the stamp every DebouncedClickListener shares, so those listeners
 * throttle one another. The Default variants replace arguments flagged by bits of defaultsMask
 * with fixed values before calling the full method.
 */
package app.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.ranges.RangesKt;

public final class ViewUtilsKt {
   /**
    * Epoch milliseconds written by DebouncedClickListener on each accepted click; starts at 0.
    */
   private static long lastClickTime;

   public static final long getLastClickTime() {
      return lastClickTime;
   }

   public static final void setLastClickTime(long time) {
      lastClickTime = time;
   }

   public static final void setGone(View $this$setGone) {
      Intrinsics.checkNotNullParameter($this$setGone, "<this>");
      // 8 is View.GONE: hidden and taking no layout space, whereas 4 below is INVISIBLE and keeps
      // its space.
      $this$setGone.setVisibility(8);
   }

   public static final void setVisible(View $this$setVisible) {
      Intrinsics.checkNotNullParameter($this$setVisible, "<this>");
      $this$setVisible.setVisibility(0);
   }

   public static final void setInvisible(View $this$setInvisible) {
      Intrinsics.checkNotNullParameter($this$setInvisible, "<this>");
      $this$setInvisible.setVisibility(4);
   }

   public static final void setVisibility(View $this$setVisibility, boolean isVisible) {
      Intrinsics.checkNotNullParameter($this$setVisibility, "<this>");
      // false maps to GONE rather than INVISIBLE, so the view also gives up its space.
      $this$setVisibility.setVisibility(isVisible ? 0 : 8);
   }

   public static void setAlphaOnTouchDefault(View view, float alpha, int defaultsMask, Object marker) {
      // Bit 0 of defaultsMask means alpha was omitted, so 0.75 replaces the value passed.
      if ((defaultsMask & 1) != 0) {
         alpha = 0.75F;
      }

      setAlphaOnTouch(view, alpha);
   }

   public static final void setAlphaOnTouch(final View view, final float alpha) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      view.setOnTouchListener(new View.OnTouchListener() {
         final View $this_setAlphaOnTouch;
         private float originalAlpha;

         {
            this.$this_setAlphaOnTouch = view;
            // Seeded when attached, then re-read on every press so an alpha changed elsewhere in
            // between is the one restored.
            this.originalAlpha = view.getAlpha();
         }

         @Override
         public boolean onTouch(View v, MotionEvent event) {
            Intrinsics.checkNotNullParameter(v, "v");
            Intrinsics.checkNotNullParameter(event, "event");
            switch(event.getAction()) {
            // 0 is ACTION_DOWN: remember and dim. 1 (UP) and 3 (CANCEL) restore, so a gesture
            // taken over by a parent, such as a scroll, doesn't leave the view dimmed.
            case 0:
               this.originalAlpha = this.$this_setAlphaOnTouch.getAlpha();
               this.$this_setAlphaOnTouch.setAlpha(alpha);
               break;
            case 1:
            case 3:
               this.$this_setAlphaOnTouch.setAlpha(this.originalAlpha);
            }

            // Returning false leaves the event unconsumed, so the view's own click and press
            // handling still run.
            return false;
         }
      });
   }

   public static void setOnClickWithDelayDefault(View view, long delayMillis, Function1 onClick, int defaultsMask, Object marker) {
      // Bit 0 set means delayMillis was omitted; 500 ms becomes the throttle interval.
      if ((defaultsMask & 1) != 0) {
         delayMillis = 500L;
      }

      setOnClickWithDelay(view, delayMillis, onClick);
   }

   public static final void setOnClickWithDelay(final View $this$setOnClickWithDelay, long delayMillis, final Function1<? super View, Unit> onClick) {
      Intrinsics.checkNotNullParameter($this$setOnClickWithDelay, "<this>");
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      final class DelayedClickAction extends Lambda implements Function0 {
         DelayedClickAction() {
            super(0);
         }

         @Override
         public Object invoke() {
            this.runOnClick();
            return Unit.INSTANCE;
         }

         public final void runOnClick() {
            onClick.invoke($this$setOnClickWithDelay);
         }
      }
      // Each call installs a fresh listener with its own lastClickTime, replacing any earlier
      // click listener on the view.
      $this$setOnClickWithDelay.setOnClickListener(new ThrottledClickListener(delayMillis, new DelayedClickAction()));
   }

   public static final List<View> getChildViews(View $this$childViews) {
      Intrinsics.checkNotNullParameter($this$childViews, "<this>");
      List result;
      if ($this$childViews instanceof ViewGroup) {
         ViewGroup parent = (ViewGroup)$this$childViews;
         // Maps the indices 0 until getChildCount() to children, pre-sizing the list to that
         // count.
         Iterable $this$map$iv = RangesKt.until(0, parent.getChildCount());
         Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
         Iterator iterator = $this$map$iv.iterator();

         while(iterator.hasNext()) {
            int it = ((IntIterator)iterator).nextInt();
            destination$iv$iv.add(parent.getChildAt(it));
         }

         result = CollectionsKt.toList(destination$iv$iv);
      } else {
         // A view that isn't a ViewGroup yields an empty list rather than null; otherwise toList
         // has returned a copy that later child changes don't affect.
         result = CollectionsKt.emptyList();
      }

      return result;
   }

   public static void setOnClickWithThrottleDefault(View view, long minIntervalMillis, long debounceMillis, Function1 onClick, int defaultsMask, Object marker) {
      // Bit 0 supplies the shared 200 ms gap and bit 1 the per-view 500 ms gap; each default
      // applies independently.
      if ((defaultsMask & 1) != 0) {
         minIntervalMillis = 200L;
      }

      if ((defaultsMask & 2) != 0) {
         debounceMillis = 500L;
      }

      setOnClickWithThrottle(view, minIntervalMillis, debounceMillis, onClick);
   }

   public static final void setOnClickWithThrottle(final View $this$setOnClickWithThrottle, long minIntervalMillis, long debounceMillis, final Function1<? super View, Unit> onClick) {
      Intrinsics.checkNotNullParameter($this$setOnClickWithThrottle, "<this>");
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      final class ThrottledClickAction extends Lambda implements Function0 {
         ThrottledClickAction() {
            super(0);
         }

         @Override
         public Object invoke() {
            this.runOnClick();
            return Unit.INSTANCE;
         }

         public final void runOnClick() {
            onClick.invoke($this$setOnClickWithThrottle);
         }
      }
      // This listener also checks ViewUtilsKt's shared stamp, so a recent accepted click on
      // another view set up this way blocks this one for minIntervalMillis.
      $this$setOnClickWithThrottle.setOnClickListener(new DebouncedClickListener(minIntervalMillis, debounceMillis, new ThrottledClickAction()));
   }

   public static final void setRoundedOutline(View $this$setRoundedOutline, float cornerRadius) {
      Intrinsics.checkNotNullParameter($this$setRoundedOutline, "<this>");
      // Clipping to the outline makes the rounded shape cut the content, not only shape the
      // shadow.
      $this$setRoundedOutline.setClipToOutline(true);
      $this$setRoundedOutline.setOutlineProvider(new RoundedOutlineProvider(Float.valueOf(cornerRadius)));
   }

   /** Rounds the corners of the drawee view's image (radius in px). */
   public static final void setRoundCorner(com.facebook.drawee.view.GenericDraweeView view, float radius) {
      com.facebook.drawee.generic.RoundingParams params = view.getHierarchy().getRoundingParams();
      // Reuses the hierarchy's existing RoundingParams when present so its other settings are
      // kept; otherwise starts from new ones.
      if (params == null) {
         params = new com.facebook.drawee.generic.RoundingParams();
      }
      params.setCornersRadius(radius);
      view.getHierarchy().setRoundingParams(params);
   }
}
