/*
 * Supplies the view-model lookup key: a no-argument function returning "assem_" plus the Java
 * class name of the stored KClass. For example, a class named a.B gives "assem_a.B".
 */
package profile.edit.fields;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AssemKeyProvider extends Lambda<String> implements Function0<String> {
    final kotlin.reflect.KClass viewModelClass;


    public AssemKeyProvider(kotlin.reflect.KClass viewModelClass) {
        super(0);
        this.viewModelClass = viewModelClass;
    }


    @Override
    public final String invoke() {
        return "assem_" + kotlin.jvm.JvmClassMappingKt.getJavaClass(this.viewModelClass).getName();
    }
}
