/*
 * Supplies a new ArgbEvaluator on each invoke; its single INSTANCE feeds a lazy delegate, so each
 * holder of that delegate builds only one evaluator.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input;

import android.animation.ArgbEvaluator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ArgbEvaluatorHolder extends Lambda<ArgbEvaluator> implements Function0<ArgbEvaluator> {
   public static final ArgbEvaluatorHolder INSTANCE = new ArgbEvaluatorHolder();

   ArgbEvaluatorHolder() {
      super(0);
   }

   @Override
   public final ArgbEvaluator invoke() {
      return new ArgbEvaluator();
   }
}
