/*
 * Stateless slot callback that adds BannerAssem as an assem item to the InputConfigBuilder it
 * receives; LegacySingleChatInputAssem.prepareSlots registers the shared INSTANCE for the banner
 * slot only when the session's business id equals the message-box constant.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import banner.BannerAssem;
import inputarea.InputConfigBuilder;

final class BannerSlotRegistrar extends Lambda<Unit> implements Function1<InputConfigBuilder, Unit> {
    public static final BannerSlotRegistrar INSTANCE = new BannerSlotRegistrar();

    @Override
    public Unit invoke(InputConfigBuilder builder) {
        registerSlots(builder);
        return Unit.INSTANCE;
    }

    public final void registerSlots(InputConfigBuilder builder) {
        // invoke delegates here, so a null builder fails this check before anything is added.
        Intrinsics.checkNotNullParameter(builder, "$this$registerSlots");
        builder.addAssemItem(Reflection.getOrCreateKotlinClass(BannerAssem.class));
    }

    BannerSlotRegistrar() {
        super(1);
    }
}
