/*
 * Reducer applied when the media request returns items. It publishes the trimmed request data in a
 * new EventWrapper and sets the second field to false, clearing the flag that showLoading sets.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import app.ugc.state.FirstPhotoState;

import assem.vm.EventWrapper;

import app.mediarequest.MediaRequestData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetFirstPhotoState extends Lambda<FirstPhotoState> implements Function1<FirstPhotoState, FirstPhotoState> {
   final MediaRequestData data;

   SetFirstPhotoState(MediaRequestData data) {
      super(1);
      this.data = data;
   }

   @Override
   public final FirstPhotoState invoke(FirstPhotoState state) {
      Intrinsics.checkNotNullParameter(state, "$this$setState");
      // Mask 0 makes both arguments explicit.
      return FirstPhotoState.copyWithDefaults$default(state, new EventWrapper<>(this.data), false, 0, (Object)null);
   }
}
