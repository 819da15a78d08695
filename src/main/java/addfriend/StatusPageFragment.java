/*
 * Shows loading and error states for the add-friends page in a TuxStatusView. Each refreshStatus
 * value from the shared AddFriendsFragment.ViewModel is pushed to the status view. An ERROR state,
 * or having no network at attach time, replaces that display with a status carrying a retry
 * action. Retry hides the container view and calls triggerManualRefresh on the view model. The
 * status view and the view model are both lazy and are resolved on first use.
 */
package addfriend;

import android.content.Context;
import android.view.View;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.snail.friend.impl.ui.addfriend.AddFriendsFragment;
import com.bytedance.tux.status.TuxStatusView;
import com.ss.android.ugc.aweme.utils.ActivityUtils;

import assem.BaseAssem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import assem.vm.VMLazyKt;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.state.LoadState;


import resources.ViewIds;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import statusview.StatusViewFactory;

import store.AssemFragment;

import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;

import app.storage3.ViewExtensionsKt;
import app.view.ViewUtilsKt;

import kotlin.reflect.KClass;

public final class StatusPageFragment
        extends BaseAssem {

    /**
     * Found in the container view on the first getStatusView call and cached after that.
     */
    private final Lazy statusViewLazy;
    private final AssemVMLazy viewModel;
    public Map<Integer, View> viewCache;

    public StatusPageFragment() {
        viewCache = new LinkedHashMap();
        KClass kClass = Reflection.getOrCreateKotlinClass(
                AddFriendsFragment.ViewModel.class);
        VMScope.AssemVmPermissionScope scope = VMScope.AssemVmPermissionScope.INSTANCE;
        StatusVmKeyProvider keySupplier =
                new StatusVmKeyProvider(kClass);
        StatusIdentity identityTransform =
                StatusIdentity.INSTANCE;

        // The key comes from StatusVmKeyProvider, which builds the same "assem_" key string as the
        // list page uses for this view model class.
        this.viewModel = VMLazyKt.assemViewModels(
                this, kClass, scope, keySupplier,
                identityTransform, null);

        this.statusViewLazy = LazyKt.lazy(new kotlin.jvm.functions.Function0<TuxStatusView>() {
            @Override
            public final TuxStatusView invoke() {
                return (TuxStatusView) getContainerView()
                        .findViewById(ViewIds.statusView);
            }
        });
    }

    public static final TuxStatusView statusViewOf(
            StatusPageFragment fragment) {
        return fragment.getStatusView();
    }

    public static final AddFriendsFragment.ViewModel viewModelOf(
            StatusPageFragment fragment) {
        return fragment.getViewModel();
    }

    /**
     * Lets the subscription lambda call the private showErrorStatus.
     */
    public static final void retryOf(StatusPageFragment fragment) {
        fragment.showErrorStatus();
    }

    private final AddFriendsFragment.ViewModel getViewModel() {
        return (AddFriendsFragment.ViewModel) viewModel.getValue();
    }

    private final TuxStatusView getStatusView() {
        return (TuxStatusView) statusViewLazy.getValue();
    }

    @Override
    public void onAttachView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onAttachView(view);

        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // When offline at attach time, the error status with retry appears at once, before any
        // refresh status arrives.
        checkNetwork(context);

        // Subscribes to refreshStatus through RefreshStatusGetter; unlike the list page, no
        // scheduler is passed here.
        ViewModelSubscriber.ViewModelSubscribeKt
                .selectOneWithDefaults(
                        this,
                        getViewModel(),
                        RefreshStatusGetter.INSTANCE,
                        null,
                        null,
                        new Function2() {
                            @Override
                            public Object invoke(Object p1, Object p2) {
                                handle(
                                        (AssemFragment) p1,
                                        (LoadState) p2
                                );
                                return Unit.INSTANCE;
                            }

                            public final void handle(
                                    AssemFragment $this$selectSubscribe,
                                    LoadState loadingStatus) {
                                Intrinsics.checkNotNullParameter($this$selectSubscribe,
                                        "$this$selectSubscribe");

                                // Every status is pushed to the view first; on ERROR,
                                // showErrorStatus then overwrites it with the retry status, so
                                // these two steps must stay in this order.
                                ViewExtensionsKt.updateStatusView(
                                        statusViewOf(StatusPageFragment.this),
                                        loadingStatus);

                                if (loadingStatus == LoadState.ERROR) {
                                    retryOf(StatusPageFragment.this);
                                }
                            }
                        },
                        6,
                        null
                );
    }

    private final void checkNetwork(Context context) {
        if (!ActivityUtils.isNetworkAvailable(context)) {
            showErrorStatus();
        }
    }

    private final void showErrorStatus() {
        // Each call builds a new Status, wraps it with the retry action through StatusViewFactory,
        // and sets the result on the status view.
        TuxStatusView statusView = getStatusView();

        TuxStatusView.Status baseStatus =
                new TuxStatusView.Status();

        kotlin.jvm.functions.Function0 retryAction =
                new kotlin.jvm.functions.Function0() {
                    @Override
                    public Object invoke() {
                        retry();
                        return Unit.INSTANCE;
                    }

                    // Hides the whole container before asking for the refresh; nothing in this
                    // class makes the container visible again.
                    public final void retry() {
                        ViewUtilsKt.setVisibility(
                                getContainerView(),
                                false
                        );
                        viewModelOf(StatusPageFragment.this)
                                .triggerManualRefresh();
                    }
                };

        TuxStatusView.Status actionStatus =
                StatusViewFactory.build(baseStatus, retryAction);

        statusView.setStatus(actionStatus);
    }
}
