/*
 * Contract for an owner of a PowerList and its list view model, plus a static helper that connects
 * the two. The helper first gives the list's observable DiffItem state to the view model as its
 * source. It then pushes the view model's list config and loading footer onto the same list.
 */
package assem.list;

import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.snail.common.base.assem.AssemListViewModel2;

import kotlin.jvm.internal.Intrinsics;

import app.observable.ObservableList;

import listconfig.ListConfig;

import diff.DiffItem;

public interface AssemListPresenter<VM extends AssemListViewModel2<? extends AssemListStateHolder<?>, ?, ?>> {
    PowerList getList();

    VM getViewModel();

    public static final class ListConfigBinder {
        // Hands the list state to the view model and applies its list configuration to the list.
        public static <VM extends AssemListViewModel2<? extends AssemListStateHolder<?>, ?, ?>> void setUpListState(AssemListPresenter<VM> assemListPresenter) {
            VM viewModel = assemListPresenter.getViewModel();
            ObservableList<DiffItem> state = assemListPresenter.getList().getState();
            // Throws at once if the list has no state, so the view model never receives a null
            // source.
            Intrinsics.checkNotNullExpressionValue(state, "list.state");
            viewModel.setListSource(state);

            PowerList powerList = assemListPresenter.getList();
            ListConfig listConfig = assemListPresenter.getViewModel().getListConfig();
            // The config stays enabled only when it was already enabled and the view model also
            // reports the list enabled; either being false turns it off.
            listConfig.setEnabled((listConfig.getEnabled() && assemListPresenter.getViewModel().isListEnabled()));
            powerList.setListConfig(listConfig);
            assemListPresenter.getList().applyListSetup(assemListPresenter.getViewModel().loadingFooter());
        }
    }
}
