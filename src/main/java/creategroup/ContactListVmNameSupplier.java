/*
 * Builds the key for the contact list view model by prefixing "assem_" to the Java class name of
 * the stored Kotlin class, recomputed on each invoke.
 */
package creategroup;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KClass;

public final class ContactListVmNameSupplier extends Lambda<String>
implements Function0<String> {
    final KClass kClass;

    @Override
    public final String invoke() {
        // For a class named a.b.Foo this returns "assem_a.b.Foo".
        return "assem_" + JvmClassMappingKt.getJavaClass(kClass).getName();
    }

    public ContactListVmNameSupplier(KClass kClass) {
        super(0);
        this.kClass = kClass;
    }
}
