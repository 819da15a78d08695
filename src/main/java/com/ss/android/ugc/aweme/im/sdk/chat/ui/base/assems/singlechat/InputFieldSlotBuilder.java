/*
 * Fills a UiSlotBuilder for the chat input field: InputFieldAssem class, a fragment-derived tag
 * name, an EmptyState flow, EmptyAction and the EditTextBinder view config. The input-field
 * registrar in SingleChatroomInputAssem adds it to its InputConfigBuilder.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import store.AssemFragment;
import store.UiSlotBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import kotlinx.coroutines.flow.StateFlow;

import app.state.ui.TagCountKt;

public final class InputFieldSlotBuilder extends Lambda implements Function1 {
    final KClass kClass;
    final AssemFragment assemFragment;
    final StateFlow stateFlow;
    final Object action;
    final Function2 viewConfig;

    @Override
    public Object invoke(Object builder) {
        this.configure((UiSlotBuilder) builder);
        return Unit.INSTANCE;
    }

    public final void configure(UiSlotBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "");
        builder.setAssemClass(this.kClass);
        // The name is taken from the fragment's tag counter when configure runs.
        builder.setName(TagCountKt.nextTagCount(this.assemFragment));
        builder.put("UI_STATE", this.stateFlow);
        builder.put("ACTION", this.action);
        Function2 config = this.viewConfig;
        // "VIEW_CONFIG" is written only for a non-null config. For this slot it is always
        // EditTextBinder, which carries all the field's real wiring because the state and action
        // passed in are empty.
        if (config != null) {
            builder.put("VIEW_CONFIG", config);
        }
    }

    public InputFieldSlotBuilder(KClass kClass, AssemFragment assemFragment, StateFlow stateFlow, Object action, Function2 viewConfig) {
        super(1);
        this.kClass = kClass;
        this.assemFragment = assemFragment;
        this.stateFlow = stateFlow;
        this.action = action;
        this.viewConfig = viewConfig;
    }
}
