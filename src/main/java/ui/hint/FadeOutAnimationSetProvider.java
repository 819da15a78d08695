/*
 * Builds the hint's exit animation: an AnimationSet that uses the shared interpolator from
 * Interpolators and runs two 250 ms parts together, a fade from full opacity to none and a slide
 * 18 dp upward. TitleBarHintAnimator creates it lazily once and installs it as the TextSwitcher's
 * out animation.
 */
package ui.hint;

import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import anim.Interpolators;

import util.DimensionUtils;

import kotlin.jvm.functions.Function0;

final class FadeOutAnimationSetProvider implements Function0<AnimationSet> {
   public static final FadeOutAnimationSetProvider INSTANCE = new FadeOutAnimationSetProvider();

   @Override
   public final AnimationSet invoke() {
      AnimationSet set = new AnimationSet(true);
      set.setInterpolator(Interpolators.INSTANCE.getInterpolator());
      AlphaAnimation fadeOut = new AlphaAnimation(1.0F, 0.0F);
      fadeOut.setDuration(250L);
      set.addAnimation(fadeOut);
      TranslateAnimation slideOut = new TranslateAnimation(0.0F, 0.0F, 0.0F, DimensionUtils.dpToPx(Integer.valueOf(-18)));
      slideOut.setDuration(250L);
      set.addAnimation(slideOut);
      return set;
   }
}
