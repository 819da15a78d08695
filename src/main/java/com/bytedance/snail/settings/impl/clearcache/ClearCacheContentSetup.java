/*
 * Supplies the content configuration for ClearCacheSettingFragment's assembly step: one shared
 * one-argument function that, given a UiContentBuilder, sets CacheSettingFragment as the class to
 * place and the content container view as where it goes.
 */
package com.bytedance.snail.settings.impl.clearcache;

import res.ids.ViewIds;

import snail.cache.clear.CacheSettingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import store.UiContentBuilder;

final class ClearCacheContentSetup extends Lambda implements Function1 {
    public static final ClearCacheContentSetup INSTANCE = new ClearCacheContentSetup();

    ClearCacheContentSetup() {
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
        uiContentAssem.setAssemClass(Reflection.getOrCreateKotlinClass(CacheSettingFragment.class));
        uiContentAssem.setContainerId(ViewIds.content_container);
    }
}
