/*
 * Supplies the shared interpolator from Interpolators to TitleBarHintAnimator's lazy field, which
 * its own animations and transition reuse.
 */
package ui.hint;

import android.view.animation.Interpolator;

import anim.Interpolators;

import kotlin.jvm.functions.Function0;

final class InterpolatorProvider implements Function0<Interpolator> {
   public static final InterpolatorProvider INSTANCE = new InterpolatorProvider();

   @Override
   public final Interpolator invoke() {
      return Interpolators.INSTANCE.getInterpolator();
   }
}
