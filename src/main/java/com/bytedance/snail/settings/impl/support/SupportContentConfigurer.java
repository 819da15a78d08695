/*
 * Shared, stateless configuration block that SupportSettingFragment hands to uiContentAssem, so
 * that the support content assem is placed in the support content container.
 */
package com.bytedance.snail.settings.impl.support;

import res.ids.Ids;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import store.UiContentBuilder;

import supportui.SupportSettingAssem;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class SupportContentConfigurer extends Lambda implements Function1 {
    public static final SupportContentConfigurer INSTANCE = new SupportContentConfigurer();

    @Override
    public Object invoke(Object p1) {
        // The builder arrives as Object through the generic Function1 interface, so the cast
        // requires a UiContentBuilder. Unit is returned because the Kotlin function type expects
        // it.
        configureAssembler((UiContentBuilder) p1);
        return Unit.INSTANCE;
    }

    public final void configureAssembler(UiContentBuilder $this$uiContentAssem) {
        Intrinsics.checkNotNullParameter($this$uiContentAssem, "$this$uiContentAssem");
        $this$uiContentAssem.setAssemClass(Reflection.getOrCreateKotlinClass(SupportSettingAssem.class));
        $this$uiContentAssem.setContainerId(Ids.support_content_container);
    }

    SupportContentConfigurer() {
        super(1);
    }
}
