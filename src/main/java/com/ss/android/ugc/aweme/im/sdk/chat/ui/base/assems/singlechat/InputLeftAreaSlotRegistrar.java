/*
 * Stateless slot callback that adds CameraBtnSlotAssem as an assem item to the InputConfigBuilder
 * it receives. LegacySingleChatInputAssem.prepareSlots registers the shared INSTANCE for the left
 * input area only under the strategy-one check, right after supplying the camera hierarchy data.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera.CameraBtnSlotAssem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import inputarea.InputConfigBuilder;

final class InputLeftAreaSlotRegistrar extends Lambda<Unit> implements Function1<InputConfigBuilder, Unit> {
    public static final InputLeftAreaSlotRegistrar INSTANCE = new InputLeftAreaSlotRegistrar();

    @Override
    public Unit invoke(InputConfigBuilder builder) {
        registerSlots(builder);
        return Unit.INSTANCE;
    }

    public final void registerSlots(InputConfigBuilder builder) {
        // A null builder fails here before any item is added.
        Intrinsics.checkNotNullParameter(builder, "$this$registerSlots");
        builder.addAssemItem(Reflection.getOrCreateKotlinClass(CameraBtnSlotAssem.class));
    }

    InputLeftAreaSlotRegistrar() {
        super(1);
    }
}
