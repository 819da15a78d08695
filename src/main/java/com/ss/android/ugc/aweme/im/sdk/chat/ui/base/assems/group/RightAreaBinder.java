/*
 * Fills one UiSlotBuilder from captured values: the assem class, a name from the fragment's tag
 * counter, the UI state flow, the action and an optional view config. RightAreaSlot builds one for
 * ScalingInputBtnHost with an empty state flow, EmptyAction and RightAreaInit, and adds it to the
 * input config.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.reflect.KClass;

import kotlin.Unit;

import store.AssemFragment;
import store.UiSlotBuilder;

import app.state.ui.TagCountKt;

public final class RightAreaBinder extends Lambda implements Function1 {
    final KClass assemClass;
    final AssemFragment fragment;
    final StateFlow uiState;
    /**
     * Typed Object so any action type fits; RightAreaSlot passes EmptyAction.
     */
    final Object action;
    final Function2 viewConfig;

    public RightAreaBinder(KClass assemClass, AssemFragment fragment, StateFlow uiState, Object action, Function2 viewConfig) {
        super(1);
        this.assemClass = assemClass;
        this.fragment = fragment;
        this.uiState = uiState;
        this.action = action;
        this.viewConfig = viewConfig;
    }

    @Override
    public Object invoke(Object p1) {
        bindState((UiSlotBuilder) p1);
        return Unit.INSTANCE;
    }

    public final void bindState(UiSlotBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "");
        builder.setAssemClass(this.assemClass);
        // The name is taken from the fragment's tag counter when bindState runs, not at
        // construction.
        builder.setName(TagCountKt.nextTagCount(this.fragment));
        builder.put("UI_STATE", this.uiState);
        builder.put("ACTION", this.action);
        // RightAreaSlot passes a non-null RightAreaInit, so in that use VIEW_CONFIG is written and
        // carries the nested button assembly.
        Function2 viewConfig = this.viewConfig;
        if (viewConfig != null) {
            builder.put("VIEW_CONFIG", viewConfig);
        }
    }
}
