/*
 * Builds the view-model key "assem_" followed by the Java class name of the captured KClass; for
 * ActionBarAssemViewModel, that is its fully qualified class name.
 */
package chat.actionbar.cell;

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
