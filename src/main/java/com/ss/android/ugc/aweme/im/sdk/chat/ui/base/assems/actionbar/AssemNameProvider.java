/*
 * Builds the string key for a view model: invoke returns "assem_" followed by the Java class name
 * of the stored class, so ActionBarAssemViewModel yields "assem_" plus its fully qualified class
 * name.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KClass;

public final class AssemNameProvider extends Lambda<String> implements Function0<String> {
    final KClass viewModelClass;

    @Override
    public final String invoke() {
        return "assem_" + JvmClassMappingKt.getJavaClass(this.viewModelClass).getName();
    }

    public AssemNameProvider(KClass kClass) {
        super(0);
        this.viewModelClass = kClass;
    }
}
