/*
 * A zero-argument function that builds the lookup key for one view model class: the text "assem_"
 * followed by the JVM name of the class given to the constructor. GroupChatroomInputAssem uses it
 * for the SendMessageVM registration.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Lambda;


import kotlin.reflect.KClass;

public final class AssemKeyProviderB extends Lambda<String> implements Function0<String> {
    /**
     * Kotlin class whose Java class name forms the key; it is fixed at construction.
     */
    final KClass assemClass;

    public AssemKeyProviderB(KClass assemClass) {
        super(0);
        this.assemClass = assemClass;
    }

    @Override
    public final String invoke() {
        // The key is rebuilt on each call, for example "assem_" plus the package-qualified name of
        // SendMessageVM.
        StringBuilder sb = new StringBuilder();
        sb.append("assem_");
        KClass kClass = this.assemClass;
        Class javaClass = JvmClassMappingKt.getJavaClass(kClass);
        sb.append(javaClass.getName());
        return sb.toString();
    }
}
