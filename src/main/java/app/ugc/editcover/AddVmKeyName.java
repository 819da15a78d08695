package app.ugc.editcover;

/**
 * Builds the lazy key for the add VM. The key is "assem_" followed by the VM class name.
 */
public final class AddVmKeyName extends kotlin.jvm.internal.Lambda<String> implements qf2.a_2<String> {
    final kotlin.reflect.KClass vmClass;

    public AddVmKeyName(kotlin.reflect.KClass vmClass) {
        super(0);
        this.vmClass = vmClass;
    }

    @Override
    public final String c() {
        return "assem_" + kotlin.jvm.JvmClassMappingKt.getJavaClass(this.vmClass).getName();
    }
}
