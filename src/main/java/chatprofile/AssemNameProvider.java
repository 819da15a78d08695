package chatprofile;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;


import kotlin.reflect.KClass;

// Builds the view model key from the view model class name.
public final class AssemNameProvider extends Lambda<String> implements Function0<String> {
    final KClass<?> kClass;

    public AssemNameProvider(KClass<?> kClass) {
        super(0);
        this.kClass = kClass;
    }

    @Override
    public final String invoke() {
        // Class.getName gives the binary name, so a nested view model class contributes a '$' to
        // the key. Two classes with the same name produce the same key.
        return "assem_" + JvmClassMappingKt.getJavaClass(this.kClass).getName();
    }
}
