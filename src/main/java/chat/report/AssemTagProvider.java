/*
 * Builds, on each call, the tag "assem_" plus the Java class name of the given Kotlin class, as a
 * no-argument function for lazy view-model lookup.
 */
package chat.report;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class AssemTagProvider extends Lambda<String> implements Function0<String> {
    final KClass viewModelClass;

    @Override
    public final String invoke() {
        return "assem_" + JvmClassMappingKt.getJavaClass(this.viewModelClass).getName();
    }

    public AssemTagProvider(KClass kClass) {
        super(0);
        this.viewModelClass = kClass;
    }
}
