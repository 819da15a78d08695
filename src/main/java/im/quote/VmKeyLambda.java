/*
 * Supplies the view-model store key for the captured class as "assem_" followed by its Java class
 * name, so for a class a.B the key is "assem_a.B".
 */
package im.quote;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class VmKeyLambda extends Lambda<String> implements Function0<String> {
    final /* synthetic */ KClass modelClass;

    @Override
    public final String invoke() {
        return "assem_" + JvmClassMappingKt.getJavaClass(modelClass).getName();
    }

    public VmKeyLambda(KClass kClass) {
        super(0);
        this.modelClass = kClass;
    }
}
