/*
 * Zero-argument function that returns "assem_" followed by the Java class name of its KClass.
 * CameraFragment uses it as the key for the UgcPermissionAssemVM request.
 */
package ugc.camera.assem;

public final class AssemKeyLambda2 extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function0<String> {
   final kotlin.reflect.KClass viewModelClass;

   @Override
   public final String invoke() {
      return "assem_" + kotlin.jvm.JvmClassMappingKt.getJavaClass(this.viewModelClass).getName();
   }

   public AssemKeyLambda2(kotlin.reflect.KClass viewModelClass) {
      super(0);
      this.viewModelClass = viewModelClass;
   }
}
