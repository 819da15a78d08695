package app.ugc.editcover;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class AddTextAssemKeyProvider extends Lambda<String> implements qf2.a_2<String> {
    final KClass modelClass;

    /**
     * The key is "assem_" followed by the name taken from the model class.
     */
    @Override
    public final String c() {
        return "assem_" + JvmClassMappingKt.getJavaClass(this.modelClass).getName();
    }

    public AddTextAssemKeyProvider(KClass modelClass) {
        super(0);
        this.modelClass = modelClass;
    }
}
