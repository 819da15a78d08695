/*
 * Supplies a view model lookup key: "assem_" followed by the Java class name of the Kotlin class
 * given to the constructor.
 */
package app.ugc.editcover;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class AddTextAssemKeyProvider extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    final KClass modelClass;

    @Override
    public final String invoke() {
        // Computed again on every call; for a class app.Foo the key is "assem_app.Foo".
        return "assem_" + JvmClassMappingKt.getJavaClass(this.modelClass).getName();
    }

    public AddTextAssemKeyProvider(KClass modelClass) {
        super(0);
        this.modelClass = modelClass;
    }
}
