/*
 * Supplies the suggested-reply slot for a receive cell. Invoked with a SlotContent, it resolves
 * the owning cell's skeleton ability and adds whatever class that ability returns for
 * SUGGESTED_REPLY.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.cell;

import com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.data.SkeletonLayoutAbility;

import kotlin.Unit;

import skeleton.SkeletonKey;
import skeleton.SlotContent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReceivePrireVelSlot extends Lambda implements Function1 {
    final IMSkeletonLayoutPowerCellReceive cell;

    ReceivePrireVelSlot(IMSkeletonLayoutPowerCellReceive $receiver) {
        super(1);
        this.cell = $receiver;
    }

    @Override
    public Object invoke(Object o) {
        registerSlot((SlotContent) o);
        return Unit.INSTANCE;
    }

    public final void registerSlot(SlotContent registry) {
        Intrinsics.checkNotNullParameter(registry, "$this$registerSlots");
        // Looked up at invocation time, so an ability set on the cell after registration is still
        // used; a missing ability makes addSlot receive null.
        SkeletonLayoutAbility ability = cell.getSkeletonAbility();
        registry.addSlot(ability == null ? null : ability.getSlotCell(SkeletonKey.SUGGESTED_REPLY));
    }
}
