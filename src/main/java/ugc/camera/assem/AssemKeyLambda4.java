package ugc.camera.assem;

public final class AssemKeyLambda4 extends kotlin.jvm.internal.Lambda<String> implements qf2.a_2<String> {
   final kotlin.reflect.KClass viewModelClass;

   @Override
   public final String c() {
      // The key is "assem_" followed by getName() of what viewModelClass resolves to.
      return "assem_" + kotlin.jvm.JvmClassMappingKt.getJavaClass(this.viewModelClass).getName();
   }

   public AssemKeyLambda4(kotlin.reflect.KClass viewModelClass) {
      super(0);
      this.viewModelClass = viewModelClass;
   }
}
