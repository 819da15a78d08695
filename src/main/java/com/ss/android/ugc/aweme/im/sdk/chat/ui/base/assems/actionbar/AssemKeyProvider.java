/*
 * Zero-argument function that builds a view model key as "assem_" plus the target's Java class
 * name, e.g. "assem_com.ss.android.ugc.aweme.im.viewmodel.PanelStateViewModel" for
 * PanelStateViewModel.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar;

import kotlin.reflect.KClass;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AssemKeyProvider extends Lambda<String> implements Function0<String> {
    final KClass target;

    public AssemKeyProvider(KClass target) {
        super(0);
        this.target = target;
    }

    @Override
    public final String invoke() {
        return "assem_" + kotlin.jvm.JvmClassMappingKt.getJavaClass(this.target).getName();
    }

}
