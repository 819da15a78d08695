/*
 * Wraps an optional view model and delegates equality and hashing to it. A missing view model
 * hashes as 0 and equals another missing one.
 */
package app.assem.perf;

import app.perf.event.BaseParams;
import com.bytedance.assem.arch.viewModel.AssemViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelSubscribeParams extends BaseParams {

    private final AssemViewModel<?> viewModel;

    /**
     * Accepts null: no argument check is made here.
     */
    public ViewModelSubscribeParams(AssemViewModel<?> viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ViewModelSubscribeParams)) {
            return false;
        } else {
            ViewModelSubscribeParams other = (ViewModelSubscribeParams)object;
            if (!Intrinsics.areEqual(this.viewModel, other.viewModel)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        AssemViewModel<?> viewModel = this.viewModel;
        // A null view model gives 0; otherwise the view model's own hash is returned unchanged.
        return viewModel == null ? 0 : viewModel.hashCode();
    }

    @Override
    public String toString() {
        // The printed prefix is ViewModelSubscribePerformanceParams(vm=...), so log searches must
        // use that text and not the class name.
        return "ViewModelSubscribePerformanceParams(vm=" + this.viewModel + ")";
    }
}
