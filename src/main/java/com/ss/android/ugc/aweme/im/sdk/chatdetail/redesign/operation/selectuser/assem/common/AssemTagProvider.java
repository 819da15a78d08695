/*
 * Builds the tag under which an assem view model is requested, from the class given at
 * construction.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.operation.selectuser.assem.common;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KClass;

public final class AssemTagProvider extends Lambda<String> implements Function0<String> {
    final KClass viewModelClass;

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // Prefixes the Java class name, so SelectUserViewModel gives "assem_" followed by its
        // fully qualified name.
        return "assem_" + JvmClassMappingKt.getJavaClass(viewModelClass).getName();
    }

    public AssemTagProvider(KClass kClass) {
        super(0);
        this.viewModelClass = kClass;
    }
}
