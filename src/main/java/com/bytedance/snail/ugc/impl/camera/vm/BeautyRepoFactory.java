/*
 * Singleton initializer for UgcBeautyVM's lazy beautyRepo that asks FilterFactory for a
 * panel-filter EffectRepository keyed by the given panel name. Because it runs inside a Kotlin
 * Lazy, it is invoked at most once per view model.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import kotlin.jvm.functions.Function0;
import app.filter.EffectRepository;

import beauty.control.FilterFactory;

import kotlin.jvm.internal.Lambda;

final class BeautyRepoFactory extends Lambda<EffectRepository> implements
    Function0<EffectRepository> {
    public static final BeautyRepoFactory INSTANCE = new BeautyRepoFactory();

    @Override
    public final EffectRepository invoke() {
        return FilterFactory.INSTANCE.createPanelFilter(
            "cf-story-beauty");
    }

    BeautyRepoFactory() {
        super(0);
    }
}
