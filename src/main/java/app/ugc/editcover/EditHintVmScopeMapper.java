/*
 * Identity mapping from an AssemFragmentState to itself, shared through INSTANCE and handed to
 * assemViewModels for the edit hint view model. invoke returns its argument unchanged, null
 * included.
 */
package app.ugc.editcover;

import app.subscribe.AssemFragmentState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EditHintVmScopeMapper extends Lambda<AssemFragmentState> implements Function1<AssemFragmentState, AssemFragmentState> {
    public static final EditHintVmScopeMapper INSTANCE = new EditHintVmScopeMapper();

    public EditHintVmScopeMapper() {
        super(1);
    }

    @Override
    public final AssemFragmentState invoke(AssemFragmentState assemFragmentState) {
        return assemFragmentState;
    }
}
