/*
 * Implements the input view ability over one container view: slide-and-fade animations, visibility
 * toggles and a height query. Every visual change is posted to the view's message queue, so it
 * runs later on the UI thread rather than inside the caller.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input;

import android.view.View;
import android.view.ViewParent;

import anim.Interpolators;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

import util.DimensionUtils;

public final class ChatroomInputViewAbility implements IMInputViewUIAbility {
   private final View containerView;

   private static final void animateIn$lambda$0(ChatroomInputViewAbility this$0) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // The parent is checked when the posted task runs, so a view that was detached in the
      // meantime is left alone.
      if (this$0.containerView.getParent() != null) {
         // Starts a 40dp value (passed through MathKt.roundToInt) below its place and fully transparent, then
         // slides up and fades in over 250 ms.
         this$0.containerView.setTranslationY(MathKt.roundToInt(DimensionUtils.dp(40)));
         this$0.containerView.setAlpha(0.0F);
         this$0.containerView.animate().translationY(0.0F).alpha(1.0F).setDuration(250L).setInterpolator(Interpolators.easeOut()).start();
      }

   }

   private static final void animateOut$lambda$1(ChatroomInputViewAbility this$0) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      if (this$0.containerView.getParent() != null) {
         // translationYBy moves 40dp down from the current offset rather than to a fixed spot.
         // After animateIn it therefore ends where animateIn started. Alpha reaches 0, but
         // visibility does not change.
         this$0.containerView.animate().translationYBy(MathKt.roundToInt(DimensionUtils.dp(40))).alpha(0.0F).setDuration(250L).setInterpolator(Interpolators.easeOut()).start();
      }

   }

   public ChatroomInputViewAbility(View containerView) {
      Intrinsics.checkNotNullParameter(containerView, "containerView");
      this.containerView = containerView;
   }

   @Override
   public void animateIn() {
      this.containerView.post(() -> animateIn$lambda$0(this));
   }

   @Override
   public void animateOut() {
      this.containerView.post(() -> animateOut$lambda$1(this));
   }

   @Override
   public void hideInput() {
      // Here the parent is checked before posting and not checked again when the task runs.
      if (this.containerView.getParent() != null) {
         this.containerView.post(() -> hideInput$lambda$4(this));
      }

   }

   private static final void hideInput$lambda$4(ChatroomInputViewAbility this$0) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.containerView.setVisibility(View.GONE);
   }

   @Override
   public void showInput() {
      if (this.containerView.getParent() != null) {
         this.containerView.post(() -> showInput$lambda$5(this));
      }

   }

   private static final void showInput$lambda$5(ChatroomInputViewAbility this$0) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.containerView.setVisibility(View.VISIBLE);
   }

   @Override
   public int getInputHeight() {
      // Returns the height of the parent view, not of the container. It returns 0 when the parent
      // is null or is not a View, and also before layout, while getHeight is still 0.
      ViewParent parent = this.containerView.getParent();
      View view;
      if (parent instanceof View) {
         view = (View) parent;
      } else {
         view = null;
      }

      return view != null ? view.getHeight() : 0;
   }
}
