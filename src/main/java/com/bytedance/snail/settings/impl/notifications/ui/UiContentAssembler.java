/*
 * Singleton builder block passed to uiContentAssem in the fragment's setupContent. It tells the
 * assem framework which assem class to create for the page content and which container to attach
 * it to. Each invocation configures the given UiContentBuilder the same way and returns Unit.
 */
package com.bytedance.snail.settings.impl.notifications.ui;

import store.UiContentBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import settingsres.R;

final class PushSettingsCommonSubFragment$setupContent$_ass$1$invoke$$inlined$given$default$1 extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every fragment.
     */
    public static final PushSettingsCommonSubFragment$setupContent$_ass$1$invoke$$inlined$given$default$1 INSTANCE = new PushSettingsCommonSubFragment$setupContent$_ass$1$invoke$$inlined$given$default$1();

    @Override
    public Object invoke(Object obj) {
        configureUiContent((UiContentBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void configureUiContent(UiContentBuilder uiContentBuilder) {
        // A null builder throws here before either setter runs.
        Intrinsics.checkNotNullParameter(uiContentBuilder, "$this$uiContentAssem");
        // Registers the list assem class so the assembler places it in settings_content_container.
        // The layout must contain that id.
        uiContentBuilder.setAssemClass(Reflection.getOrCreateKotlinClass(PushSettingsCommonSubFragment.PushSettingsListFragment.class));
        uiContentBuilder.setContainerId(R.id.settings_content_container);
    }

    PushSettingsCommonSubFragment$setupContent$_ass$1$invoke$$inlined$given$default$1() {
        super(1);
    }
}
