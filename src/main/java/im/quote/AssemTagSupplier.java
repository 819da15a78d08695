/*
 * Builds a tag string from a Kotlin class: "assem_" followed by that class's Java name. For
 * example, a class named a.B gives "assem_a.B".
 */
package im.quote;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

/** Creates the tag string for AssemVMLazy viewModel instances. */
public final class AssemTagSupplier extends Lambda<String> implements Function0<String> {
    public AssemTagSupplier(KClass kClass) {
        // The arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.kClass = kClass;
    }

    final KClass kClass;

    @Override
    public final String invoke() {
        return "assem_" + JvmClassMappingKt.getJavaClass(kClass).getName();
    }
}
