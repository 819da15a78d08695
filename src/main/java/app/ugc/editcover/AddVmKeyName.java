/*
 * Builds the lookup key for the add-sticker view model: "assem_" followed by the Java class name
 * of the view-model class it was given.
 */
package app.ugc.editcover;

public final class AddVmKeyName extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    final kotlin.reflect.KClass vmClass;

    public AddVmKeyName(kotlin.reflect.KClass vmClass) {
        super(0);
        this.vmClass = vmClass;
    }

    @Override
    public final String invoke() {
        return "assem_" + kotlin.jvm.JvmClassMappingKt.getJavaClass(this.vmClass).getName();
    }
}
