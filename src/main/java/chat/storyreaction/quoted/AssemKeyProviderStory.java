/*
 * Builds a view model key on demand: invoke returns "assem_" plus the Java class name of the
 * stored KClass, which is the same string AssemKeyProvider gives for that class.
 */
package chat.storyreaction.quoted;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class AssemKeyProviderStory extends Lambda<String> implements Function0<String> {
    final KClass kClass;

    public AssemKeyProviderStory(KClass _Class) {
        super(0);
        this.kClass = _Class;
    }

    @Override
    public final String invoke() {
        return "assem_" + JvmClassMappingKt.getJavaClass(this.kClass).getName();
    }
}
