/*
 * Slot callback for the inner right part of the input field: it always adds EmojiButtonPanel and,
 * when the strategy-one check passes, adds ChatroomAlbumBtnSlotAssem after it. The shared INSTANCE
 * holds no state and is registered by LegacySingleChatInputAssem.prepareSlots.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera.ChatroomAlbumBtnSlotAssem;

import chatroom.emoji.EmojiButtonPanel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import inputarea.InputConfigBuilder;
import experiment.MvpStrategyConfig;

final class InputRightAreaSlotRegistrar extends Lambda<Unit> implements Function1<InputConfigBuilder, Unit> {
    public static final InputRightAreaSlotRegistrar INSTANCE = new InputRightAreaSlotRegistrar();

    @Override
    public Unit invoke(InputConfigBuilder builder) {
        registerSlots(builder);
        return Unit.INSTANCE;
    }

    public final void registerSlots(InputConfigBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$registerSlots");
        builder.addAssemItem(Reflection.getOrCreateKotlinClass(EmojiButtonPanel.class));
        // Checked on every call, so the album button follows the strategy value at the time slots
        // are built; the emoji panel comes first either way.
        if (MvpStrategyConfig.INSTANCE.isStrategyOne()) {
            builder.addAssemItem(Reflection.getOrCreateKotlinClass(ChatroomAlbumBtnSlotAssem.class));
        }
    }

    InputRightAreaSlotRegistrar() {
        super(1);
    }
}
