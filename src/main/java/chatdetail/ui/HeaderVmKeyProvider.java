package chatdetail.ui;

import kotlin.jvm.internal.Lambda;

/** Builds the view model store key from the view model class. */
public final class HeaderVmKeyProvider extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    final kotlin.reflect.KClass viewModelClass;

    /**
     * Holds the view model class; the key is built from it only when c() is called.
     */
    public HeaderVmKeyProvider(kotlin.reflect.KClass viewModelClass) {
        super(0);
        this.viewModelClass = viewModelClass;
    }

    /**
     * The key is "assem_" followed by getName() of what kotlin.jvm.JvmClassMappingKt.getJavaClass returns for the class.
     */
    @Override
    public final String invoke() {
        return "assem_" + kotlin.jvm.JvmClassMappingKt.getJavaClass(this.viewModelClass).getName();
    }
}
