/*
 * Identity function that the fragment passes as the state config when it looks up the edit view
 * model: it casts the argument to AssemFragmentState and returns it unchanged.
 */
package app.ugc.editcover;

import app.subscribe.AssemFragmentState;

public final class EditVmConfigLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final EditVmConfigLambda INSTANCE = new EditVmConfigLambda();

    public EditVmConfigLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object t) {
        return identity((AssemFragmentState) t);
    }

    public final AssemFragmentState identity(AssemFragmentState it) {
        return it;
    }
}
