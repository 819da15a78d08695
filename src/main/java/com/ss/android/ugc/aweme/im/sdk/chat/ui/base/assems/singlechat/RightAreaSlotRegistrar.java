/*
 * Stateless slot callback that adds SendButtonAssem as an assem item to the InputConfigBuilder it
 * receives. LegacySingleChatInputAssem.prepareSlots registers the shared INSTANCE for the
 * right-area slot on every call, unlike the banner and left-area registrars.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import sendbutton.SendButtonAssem;
import inputarea.InputConfigBuilder;

final class RightAreaSlotRegistrar extends Lambda<Unit> implements Function1<InputConfigBuilder, Unit> {
    public static final RightAreaSlotRegistrar INSTANCE = new RightAreaSlotRegistrar();

    @Override
    public Unit invoke(InputConfigBuilder builder) {
        registerSlots(builder);
        return Unit.INSTANCE;
    }

    public final void registerSlots(InputConfigBuilder builder) {
        // A null builder fails here before any item is added.
        Intrinsics.checkNotNullParameter(builder, "$this$registerSlots");
        builder.addAssemItem(Reflection.getOrCreateKotlinClass(SendButtonAssem.class));
    }

    RightAreaSlotRegistrar() {
        super(1);
    }
}
