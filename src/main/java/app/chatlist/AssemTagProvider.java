/*
 * A Kotlin no-argument function that builds a view-model tag: "assem_" followed by the Java class
 * name of the given KClass, rebuilt on each call.
 */
package app.chatlist;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class AssemTagProvider extends Lambda<String> implements Function0<String> {
    final KClass kClass;

    @Override
    public final String invoke() {
        return "assem_" + JvmClassMappingKt.getJavaClass(kClass).getName();
    }

    public AssemTagProvider(KClass kClass) {
        super(0);
        this.kClass = kClass;
    }
}
