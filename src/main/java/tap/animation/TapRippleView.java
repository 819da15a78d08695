/*
 * Draws a tap marker over a camera preview and forwards the tap for focusing. onTap sends the
 * parent's size, the screen density and the tap point to the optional CameraPipeline, then showAt
 * places one reused ImageView centred on the tap and plays a 900 ms animation that hides the view
 * when it ends. The view is added to the parent on the first tap only; later taps move it by
 * resetting its layout params. A tap that arrives mid-animation ends the previous AnimatorSet
 * before the new one starts.
 */
package tap.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import camera.preview.CameraPipeline;

import logging.Logger2;

import camera.resources.DrawableIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import ui.anim.TapRippleInterpolator;

import util.DimensionUtils;

import app.view.ViewUtilsKt;

public final class TapRippleView {

   public static final Companion Companion = new Companion(null);

   /**
    * A 56 dp square, rounded to whole pixels once for all instances.
    */
   private static final int ICON_SIZE_PX = MathKt.roundToInt(DimensionUtils.dpToPx(56));

   private final FrameLayout parent;

   private final CameraPipeline listener;

   /**
    * Read once in the constructor and passed with each focus request.
    */
   private final float density;

   /**
    * Set after the first addView, so the icon is never added to the parent twice.
    */
   private boolean added;

   private final ImageView iconView;

   /**
    * The running animation, kept so the next tap can end it.
    */
   private AnimatorSet animatorSet;

   public TapRippleView(FrameLayout parent, CameraPipeline listener) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      this.parent = parent;
      this.listener = listener;
      this.density = parent.getContext().getResources().getDisplayMetrics().density;
      this.iconView = new ImageView(parent.getContext());
   }

   public static final ImageView access$getIconView$p(TapRippleView view) {
      return view.iconView;
   }

   public final void onTap(int x, int y) {
      Logger2.log("onTap " + x + ", " + y);
      CameraPipeline cameraPipeline = this.listener;
      // With no pipeline the tap only draws the marker.
      if (cameraPipeline != null) {
         cameraPipeline.focusAt(this.parent.getWidth(), this.parent.getHeight(), this.density, x, y);
      }
      showAt(x, y);
   }

   private final void showAt(int x, int y) {
      AnimatorSet currentAnimator = this.animatorSet;
      if (currentAnimator != null) {
         // end() runs the end listener and hides the icon; the setVisible call below comes after
         // it, so the new tap's marker is not hidden.
         currentAnimator.end();
      }

      ViewGroup.LayoutParams layoutParams = this.iconView.getLayoutParams();
      // Reuses the existing FrameLayout params if present; before the first add there are none, so
      // new ones of ICON_SIZE_PX are made.
      FrameLayout.LayoutParams params = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
      if (params == null) {
         int size = ICON_SIZE_PX;
         params = new FrameLayout.LayoutParams(size, size);
      }

      // centre the icon on the tap point
      params.setMarginStart(x - ICON_SIZE_PX / 2);
      // With a 168 px icon and a tap at (500, 800), the margins are start 416 and top 716; near an
      // edge they can go negative.
      params.topMargin = y - ICON_SIZE_PX / 2;

      if (!this.added) {
         this.iconView.setImageResource(DrawableIds.tapRippleIcon);
         this.iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
         this.parent.addView(this.iconView, params);
         this.added = true;
      } else {
         this.iconView.setLayoutParams(params);
      }

      ViewUtilsKt.setVisible(this.iconView);

      AnimatorSet newAnimator = createAnimator();
      this.animatorSet = newAnimator;
      // createAnimator always returns a set here, so it is stored and started on every tap.
      if (newAnimator != null) {
         newAnimator.start();
      }
   }

   private final AnimatorSet createAnimator() {
      // Both scales shrink the icon from 120% to 100% over 400 ms using TapRippleInterpolator.
      ObjectAnimator scaleX = ObjectAnimator.ofFloat(this.iconView, View.SCALE_X, 1.2f, 1.0f);
      scaleX.setDuration(400L);
      ObjectAnimator scaleY = ObjectAnimator.ofFloat(this.iconView, View.SCALE_Y, 1.2f, 1.0f);
      scaleY.setDuration(400L);
      // Opacity stays at 1 while this runs from 400 to 900 ms, keeping the icon fully visible
      // until the whole set finishes at 900 ms.
      ObjectAnimator alpha = ObjectAnimator.ofFloat(this.iconView, View.ALPHA, 1.0f, 1.0f);
      alpha.setStartDelay(400L);
      alpha.setDuration(500L);

      scaleX.setInterpolator(new TapRippleInterpolator());
      scaleY.setInterpolator(new TapRippleInterpolator());

      AnimatorSet set = new AnimatorSet();
      set.addListener(new Animator.AnimatorListener() {
         @Override
         public void onAnimationEnd(Animator animator) {
            Intrinsics.checkNotNullParameter(animator, "animator");
            // Hides the icon once the set ends, whether it finished on its own or was ended by a
            // new tap.
            ViewUtilsKt.setGone(TapRippleView.access$getIconView$p(TapRippleView.this));
         }

         @Override
         public void onAnimationCancel(Animator animator) {
            // Cancelling does not hide the icon by itself.
            Intrinsics.checkNotNullParameter(animator, "animator");
         }

         @Override
         public void onAnimationRepeat(Animator animator) {
            Intrinsics.checkNotNullParameter(animator, "animator");
         }

         @Override
         public void onAnimationStart(Animator animator) {
            Intrinsics.checkNotNullParameter(animator, "animator");
         }
      });
      set.playTogether(scaleX, scaleY, alpha);
      return set;
   }

   public static final class Companion {

      private Companion() {
      }

      public/* synthetic*/ Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
