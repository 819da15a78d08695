package ugc.camera.assem;

public final class AssemKeyLambda5 extends kotlin.jvm.internal.Lambda<String> implements qf2.a_2<String> {
   final yf2.c_2 viewModelClass;

   @Override
   public final String c() {
      // The key is "assem_" followed by getName() of what viewModelClass resolves to.
      return "assem_" + pf2.a_2.a(this.viewModelClass).getName();
   }

   public AssemKeyLambda5(yf2.c_2 viewModelClass) {
      super(0);
      this.viewModelClass = viewModelClass;
   }
}
