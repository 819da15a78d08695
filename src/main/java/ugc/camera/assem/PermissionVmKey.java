/*
 * Computes the permission view model's lookup key as "assem_" followed by the Java class name of
 * kClass, recomputed on every invoke call.
 */
package ugc.camera.assem;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class PermissionVmKey extends Lambda<String> implements Function0<String> {

    final KClass kClass;

    @Override
    public final String invoke() {
        return "assem_" + JvmClassMappingKt.getJavaClass(kClass).getName();
    }

    public PermissionVmKey(KClass kClass) {
        super(0);
        this.kClass = kClass;
    }
}
