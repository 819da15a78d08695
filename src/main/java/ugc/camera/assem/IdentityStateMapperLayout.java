/*
 * Leaves the camera layout view model's state untouched. invoke casts to AssemFragmentState and
 * passThrough returns it, through the single instance built in the static block.
 */
package ugc.camera.assem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.subscribe.AssemFragmentState;

public final class IdentityStateMapperLayout extends Lambda implements Function1{
    public static final IdentityStateMapperLayout INSTANCE;

    public IdentityStateMapperLayout(){
        // Arity 1 tells the Lambda base class that invoke takes one argument.
        super(1);
    }        

    @Override
    public Object invoke(Object state) {
        return passThrough((AssemFragmentState) state);
    }
        
    public final AssemFragmentState passThrough(AssemFragmentState receiver) {
        // Null is rejected here; anything else comes back unchanged.
        Intrinsics.checkNotNullParameter(receiver,"$this$null");
        return receiver;
    }
    
    static {
        IdentityStateMapperLayout identityStateMapperLayout =new IdentityStateMapperLayout();
        INSTANCE=identityStateMapperLayout;
    }
     
}
