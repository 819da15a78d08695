/*
 * Builds the name given to AssemVMLazy for the base view model: "assem_" followed by the fully
 * qualified Java name of the stored class.
 */
package com.bytedance.snail.profile.impl.edit;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class BaseVmNameProvider extends Lambda<String> implements Function0<String> {

    final KClass vmClass;

    public BaseVmNameProvider(KClass kClass) {
        super(0);
        this.vmClass = kClass;
    }

    @Override
    public final String invoke() {
        return "assem_" + JvmClassMappingKt.getJavaClass(vmClass).getName();
    }
}
