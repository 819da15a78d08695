/*
 * Supplies, on demand, the lookup key for the UgcCameraVM that PhotoEditPreviewFragment requests:
 * "assem_" followed by the fully qualified Java name of the given KClass.
 */
package app.ugc.editcover;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class CameraVmKeyProvider extends Lambda<String> implements Function0<String> {
    final KClass viewModelClass;

    public CameraVmKeyProvider(KClass kClass) {
        super(0);
        this.viewModelClass = kClass;
    }

    // Key under which the assem view model is stored
    @Override
    public final String invoke() {
        return "assem_" + JvmClassMappingKt.getJavaClass(this.viewModelClass).getName();
    }
}
