/*
 * Triggers a view-model refresh at the lifecycle point the provider asks for. It either refreshes
 * at once or defers the refresh to a create or resume callback on the given owner.
 */
package fragment.lifecycle;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.snail.common.base.extension.LifecycleOwnerExtKt;
import com.bytedance.snail.common.base.ui.contract.LoadContract;

import kotlin.Unit;

import page.LifecycleProvider;

public final class LifecycleDispatcher {

    public void dispatchLifecycle(LifecycleProvider provider, LifecycleOwner lcOwner) {
        // ON_ATTACH refreshes right away, because dispatch is assumed to happen at attach time;
        // any other event value not listed below triggers no refresh.
        switch (provider.getRefreshEvent()) {
            case ON_ATTACH:
                provider.getViewModel().refresh();
                break;
            case ON_CREATE: {
                // The view model is fetched now and captured, so the deferred callback refreshes
                // this instance even if the provider later returns a different one.
                LoadContract.ViewModel viewModel = provider.getViewModel();
                LifecycleOwnerExtKt.doOnCreate(lcOwner, () -> {
                    viewModel.refresh();
                    return Unit.INSTANCE;
                });
                break;
            }
            case ON_RESUME: {
                LoadContract.ViewModel viewModel = provider.getViewModel();
                LifecycleOwnerExtKt.doOnResume(lcOwner, () -> {
                    viewModel.refresh();
                    return Unit.INSTANCE;
                });
                break;
            }
            default:
                break;
        }
    }
}
