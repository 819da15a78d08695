/*
 * Animates a one-line hint inside a title-bar ConstraintLayout. setHintText shows or hides the
 * TextSwitcher by changing its visibility through a cloned ConstraintSet under a delayed
 * transition, so nearby views move with ChangeBounds while the hint fades and slides. Changing the
 * text of a hint that is already visible runs the switcher's own in and out AnimationSets instead.
 * configure supplies the switcher's child views and those AnimationSets. Each animation object is
 * built lazily on first use, runs for 250 ms, and is reused afterwards.
 */
package ui.hint;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.transition.Fade;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.transition.TransitionValues;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.bytedance.tux.input.TuxTextView;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import im.util.AppContextHolder;

import store.AssemFragment;

import kotlin.jvm.functions.Function0;

import kotlin.LazyKt;

import app.resources.ColorAttrs;

import util.DimensionUtils;

import bidi.Bidi;

public final class TitleBarHintAnimator {
   private final ConstraintLayout container;
   private final TextSwitcher hintSwitcher;
   /**
    * Each Lazy delegate builds its object on the first getter call and returns that same instance
    * afterwards, so both ObjectAnimators keep targeting this hintSwitcher.
    */
   private final Lazy interpolator$delegate;
   private final Lazy showAnimationSet$delegate;
   private final Lazy hideAnimationSet$delegate;
   private final Lazy transitionSet$delegate;
   private final Lazy showAnimator$delegate;
   private final Lazy hideAnimator$delegate;

   public TitleBarHintAnimator(ConstraintLayout container, TextSwitcher hintTs) {
      this.container = container;
      this.hintSwitcher = hintTs;
      this.interpolator$delegate = LazyKt.lazy(InterpolatorProvider.INSTANCE);
      // In animation for a text change: a fade from 0 to 1 while sliding up from 18 dp below into
      // place, the mirror of FadeOutAnimationSetProvider's exit.
      this.showAnimationSet$delegate = LazyKt.lazy(new Function0<AnimationSet>() {
         @Override
         public final AnimationSet invoke() {
            AnimationSet set = new AnimationSet(true);
            set.setInterpolator(TitleBarHintAnimator.this.getInterpolator());
            AlphaAnimation fadeIn = new AlphaAnimation(0.0F, 1.0F);
            fadeIn.setDuration(250L);
            set.addAnimation(fadeIn);
            TranslateAnimation slideIn = new TranslateAnimation(0.0F, 0.0F, DimensionUtils.dpToPx(Integer.valueOf(18)), 0.0F);
            slideIn.setDuration(250L);
            set.addAnimation(slideIn);
            return set;
         }
      });
      this.hideAnimationSet$delegate = LazyKt.lazy(FadeOutAnimationSetProvider.INSTANCE);
      // Ordering 0 plays ChangeBounds and HintFadeTransition together, so neighbouring views
      // re-layout while the hint fades over the same 250 ms.
      this.transitionSet$delegate = LazyKt.lazy(new Function0<TransitionSet>() {
         @Override
         public final TransitionSet invoke() {
            TransitionSet set = new TransitionSet();
            TitleBarHintAnimator owner = TitleBarHintAnimator.this;
            set.setOrdering(0);
            set.addTransition(new ChangeBounds());
            set.addTransition(owner.new HintFadeTransition());
            set.setDuration(250L);
            set.setInterpolator(owner.getInterpolator());
            return set;
         }
      });
      // Extra slide added only when the transition shows the hint switcher: from 18 dp below to
      // its resting position.
      this.showAnimator$delegate = LazyKt.lazy(new Function0<ObjectAnimator>() {
         @Override
         public final ObjectAnimator invoke() {
            ObjectAnimator animator = ObjectAnimator.ofFloat(TitleBarHintAnimator.this.hintSwitcher, View.TRANSLATION_Y, new float[]{DimensionUtils.dpToPx(Integer.valueOf(18)), 0.0F});
            TitleBarHintAnimator owner = TitleBarHintAnimator.this;
            animator.setDuration(250L);
            animator.setInterpolator(owner.getInterpolator());
            return animator;
         }
      });
      // Extra slide used when the hint switcher disappears: from rest to 18 dp above.
      this.hideAnimator$delegate = LazyKt.lazy(new Function0<ObjectAnimator>() {
         @Override
         public final ObjectAnimator invoke() {
            ObjectAnimator animator = ObjectAnimator.ofFloat(TitleBarHintAnimator.this.hintSwitcher, View.TRANSLATION_Y, new float[]{0.0F, DimensionUtils.dpToPx(Integer.valueOf(-18))});
            TitleBarHintAnimator owner = TitleBarHintAnimator.this;
            animator.setDuration(250L);
            animator.setInterpolator(owner.getInterpolator());
            return animator;
         }
      });
   }

   private final Interpolator getInterpolator() {
      return (Interpolator)this.interpolator$delegate.getValue();
   }

   private final AnimationSet getShowAnimationSet() {
      return (AnimationSet)this.showAnimationSet$delegate.getValue();
   }

   private final AnimationSet getHideAnimationSet() {
      return (AnimationSet)this.hideAnimationSet$delegate.getValue();
   }

   private final TransitionSet getTransitionSet() {
      return (TransitionSet)this.transitionSet$delegate.getValue();
   }

   private final ObjectAnimator getShowAnimator() {
      return (ObjectAnimator)this.showAnimator$delegate.getValue();
   }

   private final ObjectAnimator getHideAnimator() {
      return (ObjectAnimator)this.hideAnimator$delegate.getValue();
   }

   private final void hideHint() {
      // Visibility 8 is View.GONE; returning early stops a call that changes nothing from starting
      // a transition.
      boolean alreadyGone = this.hintSwitcher.getVisibility() == 8;
      if (alreadyGone) {
         return;
      }
      ConstraintSet constraintSet = new ConstraintSet();
      constraintSet.clone(this.container);
      constraintSet.setVisibility(this.hintSwitcher.getId(), 8);
      // beginDelayedTransition must come before applyTo: it records the current layout as the
      // start state, and the constraint change made next becomes the end state it animates to.
      TransitionManager.beginDelayedTransition(this.container, this.getTransitionSet());
      constraintSet.applyTo(this.container);
   }

   private final void showHint() {
      // 0 is View.VISIBLE; same guard and clone-then-apply order as hideHint, with the target
      // visibility reversed.
      boolean alreadyVisible = this.hintSwitcher.getVisibility() == 0;
      if (alreadyVisible) {
         return;
      }
      ConstraintSet constraintSet = new ConstraintSet();
      constraintSet.clone(this.container);
      constraintSet.setVisibility(this.hintSwitcher.getId(), 0);
      TransitionManager.beginDelayedTransition(this.container, this.getTransitionSet());
      constraintSet.applyTo(this.container);
   }

   /**
    * Called by the switcher's factory for each child it creates; a fragment with no context makes
    * it throw IllegalArgumentException.
    */
   private static final View createHintView(TitleBarHintAnimator animator, AssemFragment fragment) {
      Context context = fragment.getContext();
      if (context == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      }
      return animator.createHintTextView(context);
   }

   public final void configure(AssemFragment fragment) {
      TitleBarHintAnimator animator = this;
      // ViewSwitcher.setFactory creates both child views at once, so the fragment needs a context
      // when configure runs.
      this.hintSwitcher.setFactory(() -> createHintView(animator, fragment));
      // These AnimationSets play only on setText swaps, not when visibility changes.
      this.hintSwitcher.setInAnimation(this.getShowAnimationSet());
      this.hintSwitcher.setOutAnimation(this.getHideAnimationSet());
   }

   /**
    * Empty or null text hides the hint and leaves the last text in place; isArabic only decides
    * whether the text goes through the Bidi builder.
    */
   public final void setHintText(String text, boolean isArabic) {
      CharSequence hintText = text;
      boolean hintIsEmpty = text == null || text.length() == 0;
      if (hintIsEmpty) {
         this.hideHint();
      } else {
         hintText = isArabic ? new Bidi.BidiStringBuilder().append(text).build() : text;
         // While the hint is GONE, the text is set without a swap animation because the appearing
         // transition in showHint animates it; once visible, setText swaps children and plays the
         // in and out sets.
         boolean initialHint = this.hintSwitcher.getVisibility() == 8;
         if (initialHint) {
            this.hintSwitcher.setCurrentText(hintText);
         } else {
            this.hintSwitcher.setText(hintText);
         }

         // Does nothing when the hint is already visible, so a text change on a shown hint
         // animates only through the switcher.
         this.showHint();
      }
   }

   /**
    * Toggles visibility directly, with no transition or swap animation, and always passes the text
    * through the Bidi builder whatever the language.
    */
   public final void setHintTextSimple(String text) {
      boolean hintIsEmpty = text == null || text.length() == 0;
      if (hintIsEmpty) {
         this.hintSwitcher.setVisibility(8);
      } else {
         CharSequence hintText = new Bidi.BidiStringBuilder().append(text).build();
         this.hintSwitcher.setCurrentText(hintText);
         this.hintSwitcher.setVisibility(0);
      }
   }

   /**
    * Builds each switcher child: one line, ellipsized at the end, initially GONE, with the hint
    * colour applied both as a resolved colour and as a colour resource.
    */
   private final TuxTextView createHintTextView(Context context) {
      TuxTextView view = new TuxTextView(context, null, 0, 6, null);
      view.setEllipsize(TextUtils.TruncateAt.END);
      view.setGravity(8388611);
      view.setMaxLines(1);
      view.setSingleLine();
      int textColorAttr = ColorAttrs.HINT_TEXT;
      view.setTextColor(AppContextHolder.getColor(textColorAttr));
      view.setVisibility(8);
      view.setTuxFont(71);
      view.setTextColorRes(textColorAttr);
      return view;
   }

   /**
    * Inner class so it can compare views against hintSwitcher and reuse the lazy ObjectAnimators;
    * mode 3 makes Fade handle both appearing and disappearing views.
    */
   public final class HintFadeTransition extends Fade {
      public HintFadeTransition() {
         super(3);
      }

      @Override
      public Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
         AnimatorSet animatorSet = new AnimatorSet();
         List animators = CollectionsKt.createListBuilder();
         // Every appearing view gets the standard fade; only the hint switcher also gets the
         // slide, and both play together in one AnimatorSet.
         animators.add(super.onAppear(sceneRoot, view, startValues, endValues));
         if (Objects.equals(view, TitleBarHintAnimator.this.hintSwitcher)) {
            animators.add(TitleBarHintAnimator.this.getShowAnimator());
         }
         animatorSet.playTogether((Collection)CollectionsKt.build(animators));
         return animatorSet;
      }

      @Override
      public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
         AnimatorSet animatorSet = new AnimatorSet();
         List animators = CollectionsKt.createListBuilder();
         animators.add(super.onDisappear(sceneRoot, view, startValues, endValues));
         // Mirror of onAppear: the hint slides up 18 dp while it fades out.
         if (Objects.equals(view, TitleBarHintAnimator.this.hintSwitcher)) {
            animators.add(TitleBarHintAnimator.this.getHideAnimator());
         }
         animatorSet.playTogether((Collection)CollectionsKt.build(animators));
         return animatorSet;
      }
   }
}
