/*
 * Supplies the user-name slot for a receive cell. When invoked with a SlotContent, it takes the
 * owning cell's skeleton ability and adds the class it maps to the USER_NAME key.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.cell;

import com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.data.SkeletonLayoutAbility;

import kotlin.Unit;

import skeleton.SkeletonKey;
import skeleton.SlotContent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReceiveUserNameSlot extends Lambda implements Function1 {
    final IMSkeletonLayoutPowerCellReceive cell;

    ReceiveUserNameSlot(IMSkeletonLayoutPowerCellReceive $receiver) {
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
        // Resolved on each call, not at construction; if the cell has no ability yet, addSlot is
        // handed null instead of a class.
        SkeletonLayoutAbility ability = cell.getSkeletonAbility();
        registry.addSlot(ability == null ? null : ability.getSlotCell(SkeletonKey.USER_NAME));
    }
}
