/*
 * Reducer applied when the media request returns no items. It publishes the request data, with an
 * empty media list, in a new EventWrapper and sets the second field to false.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import app.ugc.state.FirstPhotoState;

import assem.vm.EventWrapper;

import app.mediarequest.MediaRequestData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetEmptyFirstPhotoState extends Lambda<FirstPhotoState> implements Function1<FirstPhotoState, FirstPhotoState> {
   final MediaRequestData data;

   SetEmptyFirstPhotoState(MediaRequestData data) {
      super(1);
      this.data = data;
   }

   @Override
   public final FirstPhotoState invoke(FirstPhotoState state) {
      Intrinsics.checkNotNullParameter(state, "$this$setState");
      // Mask 0 makes both arguments explicit, so a fresh wrapper replaces the first field.
      return FirstPhotoState.copyWithDefaults$default(state, new EventWrapper<>(this.data), false, 0, (Object)null);
   }
}
