package ui.hint;

import android.view.animation.Interpolator;

import anim.Interpolators;

import app.feed.callbacks.NoArgFunction;

/**
 * Every hint animation takes its interpolator from here, so they all share the same default curve.
 */
final class InterpolatorProvider implements NoArgFunction<Interpolator> {
   public static final InterpolatorProvider INSTANCE = new InterpolatorProvider();

   @Override
   public final Interpolator invoke() {
      return Interpolators.INSTANCE.getInterpolator();
   }
}
