/*
 * Supplies the view-model store key as "assem_" followed by the class's full Java name, for
 * example "assem_" plus SuggestedEmojiViewModel's qualified name.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.suggestedemoji;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KClass;

public final class VmKeyProvider extends Lambda<String> implements Function0<String> {
    final KClass kClass;

    @Override
    public final String invoke() {
        return "assem_" + kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass).getName();
    }

    public VmKeyProvider(KClass key) {
        super(0);
        kClass = key;
    }
}
