/*
 * Reducer for UgcFirstPhotoVM.hideLoading that sets the second FirstPhotoState field to false;
 * ShowFirstPhotoLoadingState sets the same field to true.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import app.ugc.state.FirstPhotoState;

import assem.vm.EventWrapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HideFirstPhotoLoadingState extends Lambda<FirstPhotoState> implements Function1<FirstPhotoState, FirstPhotoState> {
   public static final HideFirstPhotoLoadingState INSTANCE = new HideFirstPhotoLoadingState();

   HideFirstPhotoLoadingState() {
      super(1);
   }

   @Override
   public final FirstPhotoState invoke(FirstPhotoState state) {
      Intrinsics.checkNotNullParameter(state, "$this$setState");
      // Default mask 1 flags only the first argument as defaulted, so the null passed for it is
      // replaced by the default and only false is applied.
      return FirstPhotoState.copyWithDefaults$default(state, (EventWrapper)null, false, 1, (Object)null);
   }
}
