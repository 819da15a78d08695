/*
 * Supplies the content configuration for AboutSettingFragment's assembly step: one shared
 * one-argument function that, given a UiContentBuilder, sets PolicyFragment as the class to place
 * and the content container view as where it goes.
 */
package com.bytedance.snail.settings.impl.about;

import res.ids.ViewIds;

import app.legal.PolicyFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import store.UiContentBuilder;

final class AboutContentSetup extends Lambda implements Function1 {
    public static final AboutContentSetup INSTANCE = new AboutContentSetup();

    AboutContentSetup() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Kotlin calls the untyped invoke, which casts the argument and delegates, returning Unit
        // as a Function1 must.
        configure((UiContentBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void configure(UiContentBuilder uiContentAssem) {
        uiContentAssem.setAssemClass(Reflection.getOrCreateKotlinClass(PolicyFragment.class));
        uiContentAssem.setContainerId(ViewIds.content_container);
    }
}
