/*
 * Friend-request list component. It binds its layout through BindingInflater and reads its view
 * model through an AssemVMLazy built in the constructor. In onViewCreated it connects the list
 * view to the view model's list source, then either restores saved items or starts a first
 * refresh. It then subscribes to two state fields: refreshStatus switches the status view between
 * loading, empty and error-with-retry, and listChangeEvent replaces the list's items. The empty
 * status is created once on first use, and RetryAction reaches the view model through the static
 * accessor.
 */
package app.friend;

import android.view.View;

import assem.list.BindingContentAssem;
import assem.vm.EventWrapper;
import assem.vm.VMLazyKt;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.snail.common.base.widget.power.PowerListHeaderCell;
import com.bytedance.snail.friend.impl.cell.friendrequest.FriendRequestDetailInfoCell;
import com.bytedance.snail.friend.impl.ui.friendrequest.FriendRequestsFragment;
import com.bytedance.tux.status.TuxStatusView;

import databinding.FriendFriendRequestsFragmentBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import diff.DiffItem;

import friend.list.FRListChangeEvent;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.state.LoadState;

import app.observable.ObservableList;


import kotlin.jvm.internal.Reflection;

import status.StatusPresets;

import store.AssemFragment;

import subscribe.SubscriptionConfigs;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;

import androidx.viewbinding.ViewBinding;

import kotlin.reflect.KClass;

/**
 * “好友申请列表”页面的 Assem 组合件，负责展现 UI 并驱动 VM。
 */
public final class FriendRequestsPage extends BindingContentAssem<FriendFriendRequestsFragmentBinding> {
    public Map<Integer, View> findViewCache = new LinkedHashMap<>();
    private final AssemVMLazy viewModelLazy;
    /**
     * The double cast is needed because BindingInflater is typed to the concrete binding class,
     * while getInflater must return a function producing ViewBinding.
     */
    private final Function1<View, ViewBinding> bindingFactory = (Function1<View, ViewBinding>) (Function1) BindingInflater.INSTANCE;
    /**
     * LazyKt.lazy runs EmptyStateFactory once, on the first getValue, and then returns the same
     * status object each time.
     */
    private final Lazy emptyStatusLazy = LazyKt.lazy(EmptyStateFactory.INSTANCE);

    public FriendRequestsPage() {
        VMScope.AssemVmPermissionScope scope = VMScope.AssemVmPermissionScope.INSTANCE;
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(FriendRequestsFragment.ViewModel.class);
        // Builds the view-model accessor from the ViewModel KClass, the permission scope, an
        // "assem_"-prefixed name and the identity selector; the ViewModel is read from it on each
        // requireViewModel call.
        this.viewModelLazy = VMLazyKt.assemViewModels(
                this,
                viewModelClass,
                scope,
                new EventNameProvider(viewModelClass),
                IdentityFunction.INSTANCE,
                null
        );
    }

    public static final TuxStatusView.d_2 getEmptyStatus(FriendRequestsPage page) {
        return page.getEmptyStatusView();
    }

    /**
     * Lets RetryAction, a separate class, reach the private view model.
     */
    public static final FriendRequestsFragment.ViewModel getViewModel(FriendRequestsPage page) {
        return page.requireViewModel();
    }

    @Override
    public Function1<View, ViewBinding> getInflater() {
        return bindingFactory;
    }

    private FriendRequestsFragment.ViewModel requireViewModel() {
        return (FriendRequestsFragment.ViewModel) viewModelLazy.getValue();
    }

    private TuxStatusView.d_2 getEmptyStatusView() {
    return (TuxStatusView.d_2) emptyStatusLazy.getValue();
    }

    @Override
    public void onViewCreated(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);

    FriendFriendRequestsFragmentBinding binding = getBinding();
        // Cells are registered before the list source is attached. Saved items take priority; a
        // refresh starts only when the status is still DEFAULT, so a load that has already started
        // or ended is not repeated. Example: no saved items and status SUCCESS_EMPTY runs neither
        // branch.
        binding.friendRequestList.registerCells(FriendRequestDetailInfoCell.class, PowerListHeaderCell.class);
        binding.friendRequestList.setListSource(requireViewModel().getListSource());
        if (!requireViewModel().getState().getSavedItems().isEmpty()) {
            binding.friendRequestList.getState().addItems(requireViewModel().getState().getSavedItems());
        } else if (requireViewModel().getState().getRefreshStatus() == LoadState.DEFAULT) {
            requireViewModel().getListSource().getOperator().refresh();
        }

        // The first subscription passes no config, while the list-change one below passes
        // SubscriptionConfigs.eventConfig().
        ViewModelSubscriber.DefaultImpls.selectOneWithDefaults(
                this,
                requireViewModel(),
                RefreshStatusProperty.INSTANCE,
                null,
                null,
                new Function2<AssemFragment, LoadState, kotlin.Unit>() {
                    @Override
                    public kotlin.Unit invoke(AssemFragment fragment, LoadState status) {
                        onRefreshStatus(fragment, status);
                        return kotlin.Unit.INSTANCE;
                    }

                    public void onRefreshStatus(final AssemFragment selectSubscribe, LoadState status) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectSubscribe, "$this$selectSubscribe");
                        // DEFAULT returns before the switch, so the status view is left alone
                        // until a load has begun.
                        if (status == LoadState.DEFAULT) return;
                        switch (status) {
                                case LOADING:
                                    getBinding().statusView.o();
                                    getBinding().statusView.setVisibility(View.VISIBLE);
                                    return;
                                case SUCCESS_EMPTY:
                                    getBinding().statusView.setStatus(getEmptyStatus(FriendRequestsPage.this));
                                    return;
                                case ERROR:
                                    // The error status carries a RetryAction holding the
                                    // subscriber fragment and this page; when invoked, it
                                    // refreshes the list source.
                                    getBinding().statusView.setStatus(StatusPresets.errorStatus(new TuxStatusView.d_2(), new RetryAction(selectSubscribe, FriendRequestsPage.this)));
                                    return;
                                default:
                                    // Any other state, such as a load that returned data, clears
                                    // the status.
                                    getBinding().statusView.setStatus(null);
                        }
                    }
                },
                6,
                null
        );

        ViewModelSubscriber.DefaultImpls.selectOneWithDefaults(
                this,
                requireViewModel(),
                ListChangeEventProperty.INSTANCE,
                SubscriptionConfigs.eventConfig(),
                null,
                new Function2<AssemFragment, EventWrapper<FRListChangeEvent>, kotlin.Unit>() {
                    @Override
                    public kotlin.Unit invoke(AssemFragment fragment, EventWrapper<FRListChangeEvent> event) {
                        onListChanged(fragment, event);
                        return kotlin.Unit.INSTANCE;
                    }

                    public void onListChanged(final AssemFragment selectSubscribe, EventWrapper<FRListChangeEvent> event) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectSubscribe, "$this$selectSubscribe");
                        // A missing wrapper or missing content is ignored. Otherwise the event's
                        // new list replaces the items in the list view's state, so the view model,
                        // not this page, decides the full item order.
                        if (event == null) return;
                        FRListChangeEvent change = (FRListChangeEvent) event.getContent();
                        if (change == null) return;
                        ObservableList<DiffItem> state = getBinding().friendRequestList.getState();
                        ObservableList.replaceItems(state, (Collection) change.getNewList(), null, 2, null);
                    }
                },
                4,
                null
        );
    }
}
