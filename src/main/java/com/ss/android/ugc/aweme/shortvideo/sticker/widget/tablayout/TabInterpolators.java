package com.ss.android.ugc.aweme.shortvideo.sticker.widget.tablayout;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import interpolator.EmphasizedInterpolator;
import interpolator.SharpInterpolator;
import interpolator.StandardInterpolator;

/**
 * A utility to interpolate values based on fractions.
 */
class TabInterpolators {

  /**
   * Shared single instances that every caller in this package reuses.
   */
  static final Interpolator linearInterpolator = new LinearInterpolator();

  static final Interpolator emphasizedInterpolator = new EmphasizedInterpolator();

  static final Interpolator standardInterpolator = new StandardInterpolator();

  static final Interpolator sharpInterpolator = new SharpInterpolator();

  static final Interpolator decelerateInterpolator = new DecelerateInterpolator();

  /**
   * Use fraction between 0 to 1 to interpolate values specified between startValue and endValue.
   */
  static int lerp(int startValue, int endValue, float fraction) {
    return startValue + Math.round(fraction * (endValue - startValue));
  }
}
