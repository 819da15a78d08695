/*
 * Supplies a view-model key made of "assem_" plus the JVM class name of the given KClass, for
 * example "assem_" followed by the fully qualified name of TextWatcherViewModel.
 */
package im.chat.readstate;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KClass;

public final class AssemNameProvider extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    final KClass kClass;

    public AssemNameProvider(KClass kClass0) {
        super(0);
        this.kClass = kClass0;
    }

    @Override
    public final String invoke() {
        return "assem_" + kotlin.jvm.JvmClassMappingKt.getJavaClass(this.kClass).getName();
    }
}
