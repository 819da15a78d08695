/*
 * Slot registrar for the swipe-reply icon. It adds the SkeletonKey.SWIPE_REPLY_ICON cell supplied
 * by the owning cell's skeleton ability to the SlotContent it runs against.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.cell;

import com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.data.SkeletonLayoutAbility;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import skeleton.SlotContent;
import skeleton.SkeletonKey;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SwipeReplySlotRegistrar extends Lambda implements Function1 {
  final /* synthetic */ IMSkeletonLayoutPowerCell this$0;

  SwipeReplySlotRegistrar(IMSkeletonLayoutPowerCell $receiver) {
    super(1);
    this.this$0 = $receiver;
  }

  public Object invoke(Object obj) {
    SlotContent registerSlots = (SlotContent) obj;
    Intrinsics.checkNotNullParameter(registerSlots, "$this$registerSlots");
    SkeletonLayoutAbility skeletonAbility = this.this$0.getSkeletonAbility();
    // When the ability is missing, addSlot receives null rather than being skipped.
    registerSlots.addSlot(skeletonAbility != null ? skeletonAbility.getSlotCell(SkeletonKey.SWIPE_REPLY_ICON) : null);
    return Unit.INSTANCE;
  }
}
