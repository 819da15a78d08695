/*
 * Supplies the view model key for StatusPageFragment: "assem_" followed by the JVM class name of
 * the given Kotlin class, rebuilt on each invoke.
 */
package addfriend;

import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class StatusVmKeyProvider
        extends Lambda<String>
        implements kotlin.jvm.functions.Function0<String> {

    final KClass kClass;

    public StatusVmKeyProvider(KClass kClass) {
        super(0);
        this.kClass = kClass;
    }

    @Override
    public final String invoke() {
        return "assem_" + kotlin.jvm.JvmClassMappingKt.getJavaClass(this.kClass).getName();
    }
}
