/*
 * Builds the bulletin board chat input area when both the input box UI switch and the new
 * container switch are on (see InputBoxSlot). prepareSlots maps each input slot to a builder
 * lambda: a DummyPanel spacer, the edit text, the reply layout, and a right area. The right area
 * holds the emoji button plus a container whose single child is the send button assem. While the
 * right area is being filled, the code also assembles hierarchy data for this assem and binds the
 * toggling send button. onViewCreated adds draft binding behind a switch, and setupInputArea
 * styles the container, right and left slot views.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import android.view.View;

import assem.vm.AssemblyKt;

import app.assembly.ChatAssemblerExtensionsKt;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.BaseChatInputAssem;

import app.im.config.DraftBehaviorHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import chat.input.emoji.EmojiButtonFragment;

import inputarea.InputConfigBuilder;
import inputarea.InputSlot;
import inputarea.InputSlotsKt;

import inputbar.ContainerFragment;
import inputbar.SendButtonViewUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


import resources.ResourceIds;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import im.sendbutton.InputSendButtonAssem;

import store.UiSlotBuilder;

import app.chat.input.BannerViewStyles;

import im.ui.ViewLayoutKt;

import kotlin.reflect.KClass;

/**
 * UI controller class for the input area of Bulletin Board Chat.
 */
public final class BulletinBoardChatInputAssem extends BaseChatInputAssem {
    @Override
    public void prepareSlots() {
        InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_PANEL, PanelSlot.INSTANCE);
        InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_INPUT_FIELD, InputFieldSlot.INSTANCE);
        InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_REPLY_LAYOUT, ReplyLayoutSlot.INSTANCE);
        // Declared as a local class so it can reach the enclosing assem through
        // BulletinBoardChatInputAssem.this; the singleton slot lambdas need no such access.
        final class InputRightAreaSlot extends Lambda implements Function1 {
            InputRightAreaSlot() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((InputConfigBuilder) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(InputConfigBuilder $this$registerSlots) {
                Intrinsics.checkNotNullParameter($this$registerSlots, "$this$registerSlots");
                $this$registerSlots.addAssemItem(Reflection.getOrCreateKotlinClass(EmojiButtonFragment.class));
                KClass containerClass = Reflection.getOrCreateKotlinClass(ContainerFragment.class);
                List children = new ArrayList<>();
                BulletinBoardChatInputAssem assem = BulletinBoardChatInputAssem.this;
                // Runs whenever this builder is invoked. Through AssembleSlots and HierarchyInit
                // it sets DynamicInputBtnStatusData(true) on this assem before the send button is
                // bound.
                AssemblyKt.assemble(assem, new AssembleSlots(assem));
                SendButtonViewUtils.bindToggleSendButton(assem, true);
                // The send button is placed as a child slot of the container
                store.CellConfig sendButtonSlot = new store.CellConfig();
                sendButtonSlot.setAssemClass(Reflection.getOrCreateKotlinClass(InputSendButtonAssem.class));
                sendButtonSlot.setIconRes(ResourceIds.INPUT_BUTTON_CONTAINER);
                children.add(sendButtonSlot);
                // Added after the emoji button item, so the right area registers two entries: the
                // emoji button, then the container with the send button as its only child.
                $this$registerSlots.addAssemWithChildren(containerClass, children);
            }
        }
        InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_INPUT_RIGHT_AREA, new InputRightAreaSlot());
    }

    public Map<Integer, View> views = new LinkedHashMap();
    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        // The default draft type is bound only when drafts are enabled; with the switch off, only
        // the base view setup applies.
        if (DraftBehaviorHolder.INSTANCE.isDraftEnabled())
            ChatAssemblerExtensionsKt.bindDefaultType(this);
    }

    @Override
    public void setupInputArea() {
        // The panel background is applied to the whole assem, then each slot view gets its own
        // shape: rounded container, compact right area, simple left area.
        BannerViewStyles.applyPanelBackground(this);
        ViewLayoutKt.showRoundedBackgroundPanel(getInputContainerSlotView());
        ViewLayoutKt.showPanelCompact(getInputRightAreaSlotView());
        ViewLayoutKt.showPanelSimple(getInputLeftAreaSlotView());
    }
}
