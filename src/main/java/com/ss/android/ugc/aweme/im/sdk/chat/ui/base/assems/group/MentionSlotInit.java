/*
 * Configures the mention button slot inside the right-area layout. The button is a
 * ScalingInputBtn; its state comes from the group view model's mention flow, and a click calls
 * onMentionBtnClick on that same view model. MentionBinder fills the common fields, then the
 * container is set to the layout's id.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import inputarea.InputBtnAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.reflect.KClass;

import kotlin.Unit;

import inputbtn.ScalingInputBtnState;
import inputbtn.ScalingInputBtn;

import store.AssemFragment;
import store.UiSlotBuilder;

final class MentionSlotInit extends Lambda implements Function1 {
    final AssemFragment fragment;
    final GroupChatroomInputAssem assem;
    final FrameLayout layout;

    MentionSlotInit(AssemFragment fragment, GroupChatroomInputAssem assem, FrameLayout layout) {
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
        AssemFragment fragment = this.fragment;
        KClass assemClass = Reflection.getOrCreateKotlinClass(ScalingInputBtn.class);
        // The state flow and the click reference both go through the static accessor, so they use
        // the instance the lazy holder returns.
        StateFlow<? extends ScalingInputBtnState> uiState = GroupChatroomInputAssem.chatInputVmOf(this.assem).getMentionBtnStateFlow();
        InputBtnAction action = new InputBtnAction(new MentionClickRef(GroupChatroomInputAssem.chatInputVmOf(this.assem)));
        // Null view config, so MentionBinder leaves VIEW_CONFIG unset.
        Function2 viewConfig = null;
        new MentionBinder(assemClass, fragment, uiState, action, viewConfig).invoke(builder);
        // Set after the binder runs; this places the button in the FrameLayout that RightAreaInit
        // received.
        builder.setContainerId(this.layout.getId());
    }
}
