package page;

import com.bytedance.snail.common.base.ui.contract.LoadContract;

/**
 * A page that says at which lifecycle point its view model loads (fragment.lifecycle.LifecycleDispatcher
 * reads both).
 */
public interface LifecycleProvider {
    LifecycleEvent getRefreshEvent();

    LoadContract.ViewModel<?, ?> getViewModel();
}
