/*
 * A stateless singleton lambda passed to uiSlotAssem. Applied to a UiSlotBuilder, it selects
 * UsernameEditFragment as the assem class and binds it to the ViewIds.usernameSlot slot.
 */
package com.bytedance.snail.profile.impl.edit;

import profile.edit.fields.UsernameEditFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import resources.ViewIds;

import store.UiSlotBuilder;

final class UsernameSlotConfig extends Lambda implements Function1 {
    public static final UsernameSlotConfig INSTANCE = new UsernameSlotConfig();

    UsernameSlotConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        configureUiSlot((UiSlotBuilder) p1);
        return Unit.INSTANCE;
    }

    public final void configureUiSlot(UiSlotBuilder uiSlotBuilder) {
        uiSlotBuilder.setAssemClass(Reflection.getOrCreateKotlinClass(UsernameEditFragment.class));
        uiSlotBuilder.slotId(ViewIds.usernameSlot);
    }
}
