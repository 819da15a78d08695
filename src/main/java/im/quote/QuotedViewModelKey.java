/*
 * Zero-argument function that builds a string key for a view model: "assem_" followed by the Java
 * class name of the stored Kotlin class, recomputed on every call.
 */
package im.quote;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KClass;

public final class QuotedViewModelKey extends Lambda<String> implements Function0<String> {
    final KClass kClass;

    @Override
    public final String invoke() {
        return "assem_" + JvmClassMappingKt.getJavaClass(kClass).getName();
    }

    public QuotedViewModelKey(KClass kClass) {
        super(0);
        this.kClass = kClass;
    }
}
