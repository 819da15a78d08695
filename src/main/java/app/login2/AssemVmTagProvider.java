/*
 * Supplies the view model tag as "assem_" followed by the JVM name of the given Kotlin class; for
 * example, a class named a.b.C yields "assem_a.b.C". The class is fixed at construction.
 */
package app.login2;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KClass;

public final class AssemVmTagProvider extends Lambda<String> implements Function0<String> {
    final KClass viewModelClass;

    @Override
    public final String invoke() {
        String className = JvmClassMappingKt.getJavaClass(this.viewModelClass).getName();

        return "assem_" + className;
    }

    public AssemVmTagProvider(KClass viewModelClass) {
        super(0);
        this.viewModelClass = viewModelClass;
    }
}
