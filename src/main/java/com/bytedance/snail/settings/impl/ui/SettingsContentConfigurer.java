/*
 * Configuration block that SettingsFragment passes to uiContentAssem after its nav bar is set up.
 * Each call writes the same two settings onto the builder it is given.
 */
package com.bytedance.snail.settings.impl.ui;

import res.ids.Ids;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import store.UiContentBuilder;



import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless singleton given to uiContentAssem. It puts the settings list assem (settings.list.SettingsFragment) into
 * settings_content_container.
 */
final class SettingsContentConfigurer extends Lambda implements Function1 {
    public static final SettingsContentConfigurer INSTANCE = new SettingsContentConfigurer();

    @Override
    public Object invoke(Object p1) {
        // The generic Function1 entry point casts its argument to UiContentBuilder, so any other
        // type throws ClassCastException. It returns Unit because Kotlin function types require
        // it.
        configureAssembler((UiContentBuilder) p1);
        return Unit.INSTANCE;
    }

    public final void configureAssembler(UiContentBuilder $this$uiContentAssem) {
        Intrinsics.checkNotNullParameter($this$uiContentAssem, "$this$uiContentAssem");
        $this$uiContentAssem.setAssemClass(Reflection.getOrCreateKotlinClass(settings.list.SettingsFragment.class));
        $this$uiContentAssem.setContainerId(Ids.settings_content_container);
    }

    SettingsContentConfigurer() {
        super(1);
    }
}
