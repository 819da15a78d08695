/*
 * Slot callback bound to its SingleChatInputAssem that fills the right input area in order: an
 * optional suggested-emoji assem, a container built from the assem's input cells, then an emoji
 * button panel spacer. invoke casts its argument and delegates to register.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import chatroom.emoji.EmojiButtonPanel;

import inputarea.InputConfigBuilder;

import inputbar.ContainerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.im.config.StickerReverse;

import app.sticker.recommend.SuggestedEmojiAssem;

final class RightAreaSlotRegister extends Lambda implements Function1 {
    final SingleChatInputAssem assem;

    RightAreaSlotRegister(SingleChatInputAssem assem) {
        super(1);
        this.assem = assem;
    }

    @Override
    public Object invoke(Object value) {
        register((InputConfigBuilder)value);
        return Unit.INSTANCE;
    }

    public final void register(InputConfigBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$registerSlots");
        // With sticker reverse enabled the suggested-emoji item is skipped, so the container comes
        // first.
        if (!StickerReverse.instance.isStickerReverseEnabled()) {
            builder.addAssemItem(Reflection.getOrCreateKotlinClass(SuggestedEmojiAssem.class));
        }
        // buildInputCells runs at registration time and builds a fresh list on each call.
        builder.addContainerItem(Reflection.getOrCreateKotlinClass(ContainerFragment.class), SingleChatInputAssem.accessInputCells(assem));
        builder.addSpacerItem(Reflection.getOrCreateKotlinClass(EmojiButtonPanel.class));
    }
}
