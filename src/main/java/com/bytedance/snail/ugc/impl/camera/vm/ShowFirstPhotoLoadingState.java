/*
 * Reducer used by UgcFirstPhotoVM.showLoading at the start of each load. It sets the second
 * FirstPhotoState field to true, and the reducers applied on results set it back to false.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import app.ugc.state.FirstPhotoState;

import assem.vm.EventWrapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShowFirstPhotoLoadingState extends Lambda<FirstPhotoState> implements Function1<FirstPhotoState, FirstPhotoState> {
   public static final ShowFirstPhotoLoadingState INSTANCE = new ShowFirstPhotoLoadingState();

   ShowFirstPhotoLoadingState() {
      super(1);
   }

   @Override
   public final FirstPhotoState invoke(FirstPhotoState state) {
      Intrinsics.checkNotNullParameter(state, "$this$setState");
      // Mask 1 defaults the first argument, so only true is applied.
      return FirstPhotoState.copyWithDefaults$default(state, (EventWrapper)null, true, 1, (Object)null);
   }
}
