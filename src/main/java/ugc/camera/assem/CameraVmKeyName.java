/*
 * Key supplier for the camera view model request. For a class named p.Cam, invoke returns
 * "assem_p.Cam", built from the Java class behind the stored Kotlin class.
 */
package ugc.camera.assem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import kotlin.jvm.JvmClassMappingKt;

public final class CameraVmKeyName extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    final KClass vmClass;

    public CameraVmKeyName(KClass vmClass){
        super(0);
        this.vmClass=vmClass;
    }
    @Override  
    public final String invoke() {
        return "assem_" + JvmClassMappingKt.getJavaClass(vmClass).getName();
    } 
        
}
