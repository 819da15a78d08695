/*
 * Supplies the view-model key as "assem_" plus the Java class name of the given KClass. For
 * example, com.example.FooViewModel yields "assem_com.example.FooViewModel".
 */
package settings.list;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Lambda;

public final class ViewModelKeyProvider extends Lambda<String> implements Function0<String> {
    final KClass kClass;

    @Override
    public final String invoke() {
        return "assem_" + JvmClassMappingKt.getJavaClass(this.kClass).getName();
    }

    public ViewModelKeyProvider(KClass kClass) {
        super(0);
        this.kClass = kClass;
    }
}
