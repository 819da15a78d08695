/*
 * Builds a view model key on demand: invoke returns "assem_" followed by the Java class name of
 * the KClass passed to the constructor, computed fresh on every call.
 */
package chat.storyreaction.quoted;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class AssemKeyProvider extends Lambda<String> implements Function0<String> {
    final KClass kClass;

    public AssemKeyProvider(KClass _Class) {
        super(0);
        this.kClass = _Class;
    }

    @Override
    public final String invoke() {
        return "assem_" + JvmClassMappingKt.getJavaClass(this.kClass).getName();

    }
}
