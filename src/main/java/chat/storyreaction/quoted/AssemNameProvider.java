/*
 * Builds the name "assem_" plus the Java class name of the held Kotlin class; QuotedAreaAssem
 * hands it to its view-model delegate as the name supplier.
 */
package chat.storyreaction.quoted;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class AssemNameProvider extends Lambda<String> implements Function0<String> {

    final KClass kClass;

    @Override
    public final String invoke() {
        return "assem_" + JvmClassMappingKt.getJavaClass(this.kClass).getName();
    }

    public AssemNameProvider(KClass kClass) {
        super(0);
        this.kClass = kClass;
    }
}
