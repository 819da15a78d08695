/*
 * Pairs a view model over state S with the VMScope it is bound through.
 */
package assem.host;

import com.bytedance.assem.arch.viewModel.AssemViewModel;

import app.subscribe.AssemFragmentState;
import app.subscribe.VMScope;

public interface  ItemBinding<S extends AssemFragmentState, VM extends AssemViewModel<S>> {
    VM getViewModel();

    /**
     * 获取VMScope
     */
    VMScope getBinding();
}
