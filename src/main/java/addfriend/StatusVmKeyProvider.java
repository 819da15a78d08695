package addfriend;

import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

/**
 * The key is "assem_" followed by getName() of the value derived from kClass, matching
 * ListVmKeyProvider.
 */
public final class StatusVmKeyProvider
        extends Lambda<String>
        implements qf2.a_2<String> {

    final KClass kClass;

    public StatusVmKeyProvider(KClass kClass) {
        super(0);
        this.kClass = kClass;
    }

    @Override
    public final String c() {
        return "assem_" + kotlin.jvm.JvmClassMappingKt.getJavaClass(this.kClass).getName();
    }
}
