/*
 * Keeps a load component's status overlay in step with the async data in its view model state.
 * subscribe sets up one async subscription on that data, with callbacks for error, loading and
 * success. It judges emptiness by whether the current data value is null, not by a list size.
 * Unlike the list variant, loading ignores the refresh layout, and success always clears the
 * status.
 */
package app.list.status;

import app.storage3.SnailLogger;
import app.subscribe.ViewModelSubscriber;
import com.bytedance.snail.common.base.assem.AssemViewModel2;
import com.bytedance.snail.common.base.ui.contract.LoadContract$ViewModel;
import component.LoadAssem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import load.LoadViewState;
import scroll.RefreshLayout;
import status.ListStatus;
import status.ListStatusHelper;
import status.ListStatusType;

public final class LoadStatusDelegate {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Property reference selecting LoadViewState.getData(), the async value whose changes fire the
     * three callbacks given in subscribe.
     */
    static final class DataGetter extends PropertyReference1Impl {
        public static final DataGetter INSTANCE = new DataGetter();

        DataGetter() {
            super(LoadViewState.class, "data", "getData()Lcom/bytedance/assem/arch/extensions/Async;", 0);
        }

        @Override
        public Object get(Object obj) {
            return ((LoadViewState) obj).getData();
        }
    }

    /**
     * The same instance serves every error log; the Throwable itself is passed to the logger
     * separately.
     */
    static final class LoadErrorLog extends Lambda<String> implements Function0<String> {
        public static final LoadErrorLog INSTANCE = new LoadErrorLog();

        LoadErrorLog() {
            super(0);
        }

        @Override
        public final String invoke() {
            return "subscribeRefreshForListStatus: ERROR";
        }
    }

    static final class LoadStartLog extends Lambda<String> implements Function0<String> {
        public static final LoadStartLog INSTANCE = new LoadStartLog();

        LoadStartLog() {
            super(0);
        }

        @Override
        public final String invoke() {
            return "subscribeRefreshForListStatus: LOADING";
        }
    }

    static final class LoadSuccessLog extends Lambda<String> implements Function0<String> {
        public static final LoadSuccessLog INSTANCE = new LoadSuccessLog();

        LoadSuccessLog() {
            super(0);
        }

        @Override
        public final String invoke() {
            return "subscribeRefreshForListStatus: SUCCESS";
        }
    }

    /**
     * If the view model is not an AssemViewModel2, nothing is subscribed, and the assem gets no
     * status updates from this delegate.
     */
    public void subscribe(final LoadAssem<?, ?> loadAssem) {
        Intrinsics.checkNotNullParameter(loadAssem, "<this>");
        LoadContract$ViewModel viewModel = loadAssem.getViewModel();
        AssemViewModel2<LoadViewState<?>> assemViewModel2 = viewModel instanceof AssemViewModel2 ? (AssemViewModel2<LoadViewState<?>>) viewModel : null;
        if (assemViewModel2 != null) {
            // A final local lets the anonymous callbacks read the view model's state as it is when
            // each callback runs.
            final AssemViewModel2<LoadViewState<?>> loadViewModel = assemViewModel2;
            ViewModelSubscriber.DefaultImpls.asyncSubscribeWithDefaults(loadAssem, assemViewModel2, DataGetter.INSTANCE, null, new Function1<Throwable, Unit>() {
                @Override
                public Unit invoke(Throwable th) {
                    onError(th);
                    return Unit.INSTANCE;
                }

                // Uses the same three-way choice as the list delegate, but having content means
                // the current data value is non-null. Previous data on screen hides the error by
                // clearing and resetting, no data with ERROR already set only resets, and
                // otherwise ERROR is set.
                public final void onError(Throwable th) {
                    Intrinsics.checkNotNullParameter(th, "it");
                    SnailLogger.INSTANCE.errorWithCause("LoadStatusDelegate", th, LoadStatusDelegate.LoadErrorLog.INSTANCE);
                    RefreshLayout refreshLayout = loadAssem.getRefreshLayout();
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                    }
                    if (loadViewModel.getState().getData().getValue() != null) {
                        ListStatusHelper.setStatus(loadAssem, null);
                        ListStatusHelper.reset(loadAssem);
                    } else if (ListStatusHelper.getStatus(loadAssem) == ListStatus.ERROR) {
                        ListStatusHelper.reset(loadAssem);
                    } else {
                        ListStatusHelper.setStatus(loadAssem, ListStatus.ERROR);
                    }
                }
            }, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    showLoadingIfEmpty();
                    return Unit.INSTANCE;
                }

                // Shows LOADING only while no data value exists, so a reload over earlier data
                // keeps that data visible. No refresh-layout check is made here; the data value
                // alone decides.
                public final void showLoadingIfEmpty() {
                    SnailLogger.debugOptionalWithDefaults$default(SnailLogger.INSTANCE, "LoadStatusDelegate", false, LoadStatusDelegate.LoadStartLog.INSTANCE, 2, null);
                    if (loadViewModel.getState().getData().getValue() == null) {
                        ListStatusHelper.setStatus(loadAssem, ListStatusType.LOADING);
                    }
                }
            }, new Function1<Object, Unit>() {
                @Override
                public Unit invoke(Object obj) {
                    onSuccess(obj);
                    return Unit.INSTANCE;
                }

                // Any success, even with an empty value, stops the spinner and clears the status.
                // This delegate never sets an EMPTY status.
                public final void onSuccess(Object obj) {
                    SnailLogger.infoWithDefaults$default(SnailLogger.INSTANCE, "LoadStatusDelegate", false, LoadStatusDelegate.LoadSuccessLog.INSTANCE, 2, null);
                    RefreshLayout refreshLayout = loadAssem.getRefreshLayout();
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                    }
                    ListStatusHelper.setStatus(loadAssem, null);
                }
            }, 2, null);
        }
    }
}
