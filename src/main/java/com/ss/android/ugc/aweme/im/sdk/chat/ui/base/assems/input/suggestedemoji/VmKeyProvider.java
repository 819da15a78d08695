package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.suggestedemoji;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import yf2.c_2;

/**
 * The key is "assem_" followed by a class name. Holders built for the same class always produce
 * equal keys.
 */
public final class VmKeyProvider extends Lambda<String> implements Function0<String> {
    final c_2 kClass;

    @Override
    public final String invoke() {
        return "assem_" + pf2.a_2.a(kClass).getName();
    }

    public VmKeyProvider(c_2 key) {
        super(0);
        kClass = key;
    }
}
