/*
 * Base input panel that colors its container, input bar and rounded input slot from two theme
 * colors, and can animate between them. The evaluator, both colors, the update listener and the
 * animator are each built lazily on first use and then reused; the animator exists only if both
 * colors resolved. During the animation the panel moves from the start color to the end color
 * while the slot moves the other way, so the two swap. After the view is created, the panel
 * registers itself as the chat background color protocol for its logic scope. While attached, it
 * publishes a ChatroomInputViewAbility to the fragment's scope.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.bytedance.assem.provider.LogicAssemExtKt;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.common.ChatBackgroundColorProtocol;
import android.graphics.drawable.GradientDrawable;

import app.resources.ColorAttrs;
import app.ui.layout.BubbleStyle;
import app.ui.layout.BubbleStyler;
import app.ui.layout.CornerConfig;
import app.ui.layout.SolidColorFill;

import assem.ext.AssemExt;
import logic.LogicAssem;

import kotlin.collections.CollectionsKt;

import inputarea.BaseInputPanel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import protocol.ProtocolRegistry;

import util.DimensionUtils;
import resource.ResourceUtils;

public abstract class BaseChatInputAssem extends BaseInputPanel implements ChatBackgroundColorProtocol {
   /**
    * One evaluator serves both color interpolations and is created on first access.
    */
   private final Lazy argbEvaluator$delegate = LazyKt.lazy(ArgbEvaluatorHolder.INSTANCE);
   /**
    * These lazies resolve on first read and keep that result for the life of the object, null
    * included. A color read before a context exists therefore stays null, and so does the animator
    * built from it.
    */
   private final Lazy startColor$delegate;
   private final Lazy endColor$delegate;
   private final Lazy colorUpdateListener$delegate;
   private final Lazy colorAnimator$delegate;
   public Map<Integer, View> _$_findViewCache;

   public BaseChatInputAssem() {
      this._$_findViewCache = new LinkedHashMap<>();
      // Reads the chat input background attribute from the current theme, following references,
      // and yields null when no context is attached.
      final class StartColorProvider extends Lambda<Integer> implements Function0<Integer> {
         @Override
         public final Integer invoke() {
            Context context = BaseChatInputAssem.this.getContext();
            Integer color;
            if (context != null) {
               TypedValue value = new TypedValue();
               context.getTheme().resolveAttribute(ColorAttrs.chatInputBackground, value, true);
               color = value.data;
            } else {
               color = null;
            }

            return color;
         }

         StartColorProvider() {
            super(0);
         }
      }
      this.startColor$delegate = LazyKt.lazy(new StartColorProvider());
      // Resolves the input field background through ResourceUtils, and yields null when there is
      // no context.
      final class EndColorProvider extends Lambda<Integer> implements Function0<Integer> {
         @Override
         public final Integer invoke() {
            Context context = BaseChatInputAssem.this.getContext();
            return context != null ? ResourceUtils.resolveColor(context, ColorAttrs.chatInputFieldBackground) : null;
         }

         EndColorProvider() {
            super(0);
         }
      }
      this.endColor$delegate = LazyKt.lazy(new EndColorProvider());
      final class ColorUpdateListenerProvider extends Lambda<ValueAnimator.AnimatorUpdateListener>
            implements Function0<ValueAnimator.AnimatorUpdateListener> {
         @Override
         public final ValueAnimator.AnimatorUpdateListener invoke() {
            BaseChatInputAssem assem = BaseChatInputAssem.this;
            return animator -> onColorAnimationUpdate(assem, animator);
         }

         /**
          * Each frame recolors from the animated fraction. At 0 the panel shows the start color
          * and the slot shows the end color, the same look applyBackgroundColor sets. At 1 the two
          * colors are swapped. At 0.5 both get the per-channel midpoint of the two colors.
          */
         private static final void onColorAnimationUpdate(BaseChatInputAssem this$0, ValueAnimator animation) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(animation, "animation");
            // The animator can outlive the view, so frames that arrive without a container view or
            // a context are skipped.
            if (!this$0.hasContainerView()) {
               return;
            }
            Context context = this$0.getContext();
            if (context == null) {
               return;
            }
            float animatedFraction = animation.getAnimatedFraction();
            // The listener only runs through the animator, and the animator is built only when
            // both colors are non-null, so evaluate never receives a null color here.
            Object panelValue = BaseChatInputAssem.access$getEvaluator(this$0)
                  .evaluate(animatedFraction, BaseChatInputAssem.access$getStartColor(this$0), BaseChatInputAssem.access$getEndColor(this$0));
            Integer slotColor = null;
            Integer panelColor;
            if (panelValue instanceof Integer) {
               panelColor = (Integer) panelValue;
            } else {
               panelColor = null;
            }

            if (panelColor != null) {
               int panelColorValue = panelColor;
               // The slot background runs the opposite way, from the end color to the start color.
               Object slotValue = BaseChatInputAssem.access$getEvaluator(this$0)
                     .evaluate(animatedFraction, BaseChatInputAssem.access$getEndColor(this$0), BaseChatInputAssem.access$getStartColor(this$0));
               if (slotValue instanceof Integer) {
                  slotColor = (Integer) slotValue;
               }

               // Nothing is applied unless both interpolated colors came back, so the panel and
               // the slot always change in the same frame.
               if (slotColor != null) {
                  int slotColorValue = slotColor;
                  this$0.getContainerView().setBackgroundColor(panelColorValue);
                  this$0.getInputBarView().setBackgroundColor(panelColorValue);
                  // Every frame builds a new GradientDrawable with a corner config of 22, 22, 22
                  // and 0 dp, filled with the slot color.
                  BaseChatInputAssem.access$getInputContainerSlotView(this$0).setBackground(BubbleStyler.apply(new GradientDrawable(), new BubbleStyle(new CornerConfig(DimensionUtils.dp(22), DimensionUtils.dp(22), DimensionUtils.dp(22), DimensionUtils.dp(0)), null, new SolidColorFill(slotColorValue), 2, null)));
               }
            }
         }

         ColorUpdateListenerProvider() {
            super(0);
         }
      }
      this.colorUpdateListener$delegate = LazyKt.lazy(new ColorUpdateListenerProvider());
      final class ColorAnimatorProvider extends Lambda<ValueAnimator> implements Function0<ValueAnimator> {
         @Override
         public final ValueAnimator invoke() {
            Integer startColor = BaseChatInputAssem.access$getStartColor(BaseChatInputAssem.this);
            Integer endColor = BaseChatInputAssem.access$getEndColor(BaseChatInputAssem.this);
            ValueAnimator animator;
            // Without both colors no animator is built, and animateBackgroundColor does nothing.
            // Otherwise the animator runs a float from 0 to 1 with ValueAnimator's default
            // duration, since none is set, and the listener maps that fraction to colors.
            if (startColor != null && endColor != null) {
               animator = ValueAnimator.ofFloat(0.0F, 1.0F);
               animator.addUpdateListener(BaseChatInputAssem.access$getColorUpdateListener(BaseChatInputAssem.this));
            } else {
               animator = null;
            }

            return animator;
         }

         ColorAnimatorProvider() {
            super(0);
         }
      }
      this.colorAnimator$delegate = LazyKt.lazy(new ColorAnimatorProvider());
   }

   private final ArgbEvaluator getEvaluator() {
      return (ArgbEvaluator)this.argbEvaluator$delegate.getValue();
   }

   @Override
   public void onViewCreated(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view);
      // Registers this panel as the background color protocol in its logic scope, then ties its
      // removal to the lifecycle's destroy event. If getLifecycle returns null, no removal is
      // scheduled.
      LogicAssem scope = LogicAssemExtKt.logicAssem(this);
      ProtocolRegistry.register(scope, ChatBackgroundColorProtocol.class, CollectionsKt.mutableListOf(new ChatBackgroundColorProtocol[]{this}), true);
      Lifecycle lifecycle = this.getLifecycle();
      if (lifecycle != null) {
         lifecycle.addObserver(new BaseChatInputAssem$onViewCreated$$inlined$registerProtocol$1(scope, this));
      }

   }

   /**
    * These static bridges let the local provider classes in the constructor reach the private lazy
    * getters.
    */
   public static final Integer access$getStartColor(BaseChatInputAssem assem) {
      return assem.getStartColor();
   }

   public static final View access$getInputContainerSlotView(BaseChatInputAssem assem) {
      return assem.getInputContainerSlotView();
   }

   public static final ValueAnimator.AnimatorUpdateListener access$getColorUpdateListener(BaseChatInputAssem assem) {
      return assem.getColorUpdateListener();
   }

   public static final ArgbEvaluator access$getEvaluator(BaseChatInputAssem assem) {
      return assem.getEvaluator();
   }

   public static final Integer access$getEndColor(BaseChatInputAssem assem) {
      return assem.getEndColor();
   }

   private final Integer getStartColor() {
      return (Integer)this.startColor$delegate.getValue();
   }

   private final Integer getEndColor() {
      return (Integer)this.endColor$delegate.getValue();
   }

   private final ValueAnimator.AnimatorUpdateListener getColorUpdateListener() {
      return (ValueAnimator.AnimatorUpdateListener)this.colorUpdateListener$delegate.getValue();
   }

   private final ValueAnimator getColorAnimator() {
      return (ValueAnimator)this.colorAnimator$delegate.getValue();
   }

   @Override
   public void animateBackgroundColor() {
      // Does nothing when either color failed to resolve, because the lazy animator is then null.
      ValueAnimator animator = this.getColorAnimator();
      if (animator != null) {
         animator.start();
      }

   }

   @Override
   public void applyBackgroundColor() {
      // Sets the resting look, which matches the animation's first frame: container and input bar
      // in the start color, slot bubble in the end color. Each color is applied on its own, so a
      // missing start color still lets the slot be styled.
      if (this.hasContainerView()) {
         Context context = this.getContext();
         if (context != null) {
            Number startColor = this.getStartColor();
            if (startColor != null) {
               int startColorValue = startColor.intValue();
               this.getContainerView().setBackgroundColor(startColorValue);
               this.getInputBarView().setBackgroundColor(startColorValue);
            }

            Number endColor = this.getEndColor();
            if (endColor != null) {
               int endColorValue = endColor.intValue();
               this.getInputContainerSlotView().setBackground(BubbleStyler.apply(new GradientDrawable(), new BubbleStyle(new CornerConfig(DimensionUtils.dp(22), DimensionUtils.dp(22), DimensionUtils.dp(22), DimensionUtils.dp(0)), null, new SolidColorFill(endColorValue), 2, null)));
            }

         }
      }
   }

   @Override
   public void onAttach() {
      super.onAttach();
      // Finds the logic scope of the hosting fragment; without a fragment or a scope, no ability
      // is registered.
      Fragment fragment = LogicAssemExtKt.getFragment(this);
      if (fragment != null) {
         LogicAssem scope = AssemExt.fromFragment(fragment);
         if (scope != null) {
            // The container view exists only once the view is created, so the ability is made then.
            addLifecycleCallback(app.assem.perf.LifecycleStage.ON_VIEW_CREATED, () -> {
               LogicAssemExtKt.registerAbility(scope, new ChatroomInputViewAbility(this.getContainerView()), IMInputViewUIAbility.class);
               return kotlin.Unit.INSTANCE;
            });
         }
      }

   }

   @Override
   public void onDetach() {
      super.onDetach();
      // Unregisters by ability type in the same fragment scope that onAttach used.
      Fragment fragment = LogicAssemExtKt.getFragment(this);
      if (fragment != null) {
         LogicAssem scope = AssemExt.fromFragment(fragment);
         if (scope != null) {
            LogicAssemExtKt.unregisterAbility(scope, IMInputViewUIAbility.class);
         }
      }

   }
}
