/*
 * Builds the input area used when the input box UI switch is off. Unlike the newer variant, it
 * registers a separate right area holding SendButtonAssem and an input right area holding only the
 * emoji button, with no container and no hierarchy data. Draft binding follows the same switch,
 * and setupInputArea styles the container, the right area and the input right area views.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import android.view.View;

import app.assembly.ChatAssemblerExtensionsKt;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.BaseChatInputAssem;

import app.im.config.DraftBehaviorHolder;

import java.util.LinkedHashMap;
import java.util.Map;

import inputarea.InputSlot;
import inputarea.InputSlotsKt;

import kotlin.jvm.internal.Intrinsics;

import app.chat.input.BannerViewStyles;

public final class LegacyBulletinBoardChatInputAssem extends BaseChatInputAssem {
    @Override
    public void prepareSlots() {
        InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_PANEL, LegacyPanelSlot.INSTANCE);
        InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_INPUT_FIELD, LegacyInputFieldSlot.INSTANCE);
        InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_REPLY_LAYOUT, LegacyReplyLayoutSlot.INSTANCE);
        // SLOT_RIGHT_AREA is registered only in this variant; the newer one puts its send button
        // inside the input right area instead.
        InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_RIGHT_AREA, LegacyRightAreaSlot.INSTANCE);
        InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_INPUT_RIGHT_AREA, LegacyInputRightAreaSlot.INSTANCE);
    }

    public Map<Integer, View> views = new LinkedHashMap();

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        if (DraftBehaviorHolder.INSTANCE.isDraftEnabled())
            ChatAssemblerExtensionsKt.bindDefaultType(this);
    }

    @Override
    public void setupInputArea() {
        // Each slot view gets its own style after the panel background is set; the left area slot
        // view is not styled here.
        BannerViewStyles.applyPanelBackground(this);
        BannerViewStyles.showAsRoundedCard(this, this.getInputContainerSlotView());
        BannerViewStyles.showWithCompactMargins(this, this.getRightAreaSlotView());
        BannerViewStyles.showWithWideMargins(this, this.getInputRightAreaSlotView());
    }
}
