/*
 * Chat input assem for one-to-one conversations. registerSlots fills the panel, edit text, reply
 * layout, right area and input right area slots, plus optional slots chosen by a setting and by
 * the session's business id. injectDependencies binds the assem and its four abilities through
 * InputAbilityBinder. onViewCreated disables the input when the conversation is restricted. Each
 * of these paths reads the session from a ChatViewModel obtained through one delegate.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import android.view.View;

import com.bytedance.assem.arch.core.Assembler;
import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.BaseChatInputAssem;

import inputview.InputViews;

import java.util.LinkedHashMap;
import java.util.Map;

import chatinput.InputAbilityBinder;

import chatservice.ChatService;

import chatvm.ChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import assemkit.Assembling;
import assemkit.ViewModelLazy;
import assemkit.ViewModelScopes;

import settings.InputAreaSetting;
import settings.RestrictedInputSetting;

import slot.SlotType;
import slot.Slots;

public final class SingleChatInputAssemV2 extends BaseChatInputAssem {
    private final ViewModelLazy viewModelDelegate = new ViewModelLazy(shareViewModel(), ViewModelScopes.ofAssem(this, ChatViewModel.class, null));
    public Map<Integer, View> viewCache = new LinkedHashMap();

    private final ChatViewModel getChatViewModel() {
        return (ChatViewModel) viewModelDelegate.getValue();
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // The input is disabled if the session itself is restricted, or if the restricted-input
        // setting is on and the chat service flags this conversation. The service is not queried
        // when the setting is off or the session is already restricted.
        if (getChatViewModel().getSessionInfo().isRestricted() || (RestrictedInputSetting.Companion.isEnabled() && ChatService.Companion.getInstance().isInputRestricted(getChatViewModel().getSessionInfo().getConversationId()))) {
            InputViews.disable(getHostView());
        }
    }

    @Override
    public void registerSlots() {
        Slots.registerSlots(this, SlotType.SLOT_PANEL, PanelSlotRegistrar.INSTANCE);
        Slots.registerSlots(this, SlotType.SLOT_EDIT_TEXT, EditTextSlotRegistrar.INSTANCE);
        Slots.registerSlots(this, SlotType.SLOT_REPLY_LAYOUT, ReplyLayoutSlotRegistrar.INSTANCE);
        Slots.registerSlots(this, SlotType.SLOT_RIGHT_AREA, RightAreaSlotRegistrar.INSTANCE);
        Slots.registerSlots(this, SlotType.SLOT_INPUT_RIGHT_AREA, InputRightAreaSlotRegistrar.INSTANCE);
        // With the input-area setting on, hierarchy data is assembled before the left-area slot is
        // registered; with it off, neither happens.
        if (InputAreaSetting.Companion.isEnabled()) {
            Assembling.assemble(this, new AssembleBlock(this));
            Slots.registerSlots(this, SlotType.SLOT_INPUT_LEFT_AREA, InputLeftAreaSlotRegistrar.INSTANCE);
        }
        // The banner slot exists only for sessions whose business id is the message-box id.
        if (getChatViewModel().getSessionInfo().getBusinessId() == BusinessID.TIKTOK_MESSAGE_BOX) {
            Slots.registerSlots(this, SlotType.SLOT_BANNER, BannerSlotRegistrar.INSTANCE);
        }
    }

    @Override
    public void injectDependencies() {
        // Binds the assem itself, then each of the four abilities the base class provides.
        InputAbilityBinder.bindAssem(this);
        InputAbilityBinder.bindPanelAbility(this, getPanelAbility());
        InputAbilityBinder.bindEditTextAbility(this, getEditTextAbility());
        InputAbilityBinder.bindReplyAbility(this, getReplyAbility());
        InputAbilityBinder.bindRightAreaAbility(this, getRightAreaAbility());
    }

    final class AssembleBlock extends Lambda implements Function1 {
        final SingleChatInputAssemV2 owner;

        @Override
        public Object invoke(Object obj) {
            assemble((Assembler) obj);
            return Unit.INSTANCE;
        }

        AssembleBlock(SingleChatInputAssemV2 singleChatInputAssemV2) {
            super(1);
            this.owner = singleChatInputAssemV2;
        }

        public final void assemble(Assembler assembler) {
            SingleChatInputAssemV2 singleChatInputAssemV2 = this.owner;
            // Registers a HierarchyRegistrar for this assem, which adds input-area data for its
            // conversation.
            assembler.hierarchyData(singleChatInputAssemV2, new HierarchyRegistrar(singleChatInputAssemV2));
        }
    }

    /**
     * Static accessor that lets HierarchyRegistrar reach the private ChatViewModel getter.
     */
    public static final ChatViewModel chatViewModelOf(SingleChatInputAssemV2 singleChatInputAssemV2) {
        return singleChatInputAssemV2.getChatViewModel();
    }
}
