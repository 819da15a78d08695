/*
 * Configures the send button slot inside the right-area layout. It uses SendButtonAssem, takes its
 * state from the group view model's send flow, and a tap calls onClickSendBtn on that same view
 * model. SendBinder fills the common fields, then the container is set to the layout's id.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.reflect.KClass;

import kotlin.Unit;

import sendbutton.SendButtonAssem;
import sendbutton.SendButtonState;
import sendbutton.SendButtonViewModel;

import store.AssemFragment;
import store.UiSlotBuilder;

final class SendSlotInit extends Lambda implements Function1 {
    final AssemFragment fragment;
    final GroupChatroomInputAssem assem;
    final FrameLayout layout;

    SendSlotInit(AssemFragment fragment, GroupChatroomInputAssem assem, FrameLayout layout) {
        super(1);
        this.fragment = fragment;
        this.assem = assem;
        this.layout = layout;
    }

    @Override
    public Object invoke(Object p1) {
        initSlot((UiSlotBuilder) p1);
        return Unit.INSTANCE;
    }

    public final void initSlot(UiSlotBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$uiSlotAssem");
        // The local named assem holds the fragment, not the input assem; it becomes SendBinder's
        // fragment.
        AssemFragment assem = this.fragment;
        KClass kClass = Reflection.getOrCreateKotlinClass(SendButtonAssem.class);
        StateFlow<SendButtonState> uiState = GroupChatroomInputAssem.chatInputVmOf(this.assem).getSendBtnStateFlow();
        // The state flow and the click reference both come from the same group view model, so the
        // button's state and its send action stay tied to one instance.
        SendButtonViewModel invoker = new SendButtonViewModel(new SendClickRef(GroupChatroomInputAssem.chatInputVmOf(this.assem)));
        Function2 viewConfig = null;
        new SendBinder(kClass, assem, uiState, invoker, viewConfig).invoke(builder);
        // Set after the binder runs; this places the send button in the same FrameLayout as the
        // mention button.
        builder.setContainerId(this.layout.getId());
    }
}
