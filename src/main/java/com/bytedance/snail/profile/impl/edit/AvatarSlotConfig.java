/*
 * A stateless singleton lambda that the onboarding fragment passes to uiSlotAssem. Applied to a
 * UiSlotBuilder, it selects EditAvatarFragment as the assem class and binds it to the
 * ViewIds.avatarSlot slot.
 */
package com.bytedance.snail.profile.impl.edit;

import profile.avatar.EditAvatarFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import resources.ViewIds;

import store.UiSlotBuilder;

final class AvatarSlotConfig extends Lambda implements Function1 {
    public static final AvatarSlotConfig INSTANCE = new AvatarSlotConfig();

    AvatarSlotConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        configureUiSlot((UiSlotBuilder) p1);
        return Unit.INSTANCE;
    }

    public final void configureUiSlot(UiSlotBuilder uiSlotBuilder) {
        uiSlotBuilder.setAssemClass(Reflection.getOrCreateKotlinClass(EditAvatarFragment.class));
        uiSlotBuilder.slotId(ViewIds.avatarSlot);
    }
}
