/*
 * Stateless singleton slot callback that adds the camera button assem class to the left input
 * area. prepareSlots registers it for the left-area slot only under strategy one, right after the
 * camera hierarchy data is assembled.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera.CameraBtnSlotAssem;

import inputarea.InputConfigBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class LeftAreaSlotRegistrar extends Lambda implements Function1 {
    public static final LeftAreaSlotRegistrar INSTANCE = new LeftAreaSlotRegistrar();

    @Override
    public Object invoke(Object value) {
        register((InputConfigBuilder)value);
        return Unit.INSTANCE;
    }

    public final void register(InputConfigBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$registerSlots");
        // Only this one item is added, so the left area holds just the camera button.
        builder.addAssemItem(Reflection.getOrCreateKotlinClass(CameraBtnSlotAssem.class));
    }

    LeftAreaSlotRegistrar() {
        super(1);
    }
}
