package chatprofile;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Lambda;

import app.feed.callbacks.NoArgFunction;


import kotlin.reflect.KClass;

// Builds the view model key from the view model class name.
public final class AssemNameProvider extends Lambda<String> implements NoArgFunction<String> {
    final KClass<?> kClass;

    public AssemNameProvider(KClass<?> kClass) {
        super(0);
        this.kClass = kClass;
    }

    @Override // app.feed.callbacks.NoArgFunction
    public final String invoke() {
        // Class.getName gives the binary name, so a nested view model class contributes a '$' to
        // the key. Two classes with the same name produce the same key.
        return "assem_" + JvmClassMappingKt.getJavaClass(this.kClass).getName();
    }
}
