/*
 * Keeps a list component's status overlay in step with its view model's list state. subscribe
 * passes a view model that is an AssemViewModel2 to subscribeViewModel, which sets up two
 * subscriptions. One watches the refresh state: its error callback sets or resets ERROR, and
 * RefreshLoadingAction handles loading. The other watches the whole list state: once a refresh has
 * finished it stops the spinner and either shows EMPTY or clears the status. Both paths treat a
 * list that already has items as content to keep visible, so its status is cleared rather than
 * replaced.
 */
package app.list.status;

import app.storage3.SnailLogger;
import app.subscribe.ViewModelSubscriber;
import assem.list.AssemListState;
import assem.list.AssemListStateHolder;
import assem.list.LoadingState;
import assem.vm.AsyncFail;
import assem.vm.AsyncSuccess;
import assem.vm.AsyncValue;
import com.bytedance.snail.common.base.assem.AssemListViewModel2;
import com.bytedance.snail.common.base.assem.AssemViewModel2;
import component.ListAssem;
import diff.DiffItem;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import scroll.RefreshLayout;
import status.ListStatus;
import status.ListStatusHelper;
import store.AssemFragment;

public final class ListStatusDelegate {
    public static final Companion Companion = new Companion(null);

    /**
     * Reads the view model's current items, not the state handed to a callback. A null item list
     * counts as empty, so a view model that has produced no items yet gets the same treatment as a
     * zero-size list.
     */
    private final boolean isListEmpty(ListAssem<?, ?> listAssem) {
        Collection collection = (Collection) listAssem.getViewModel().getItems();
        return collection == null || collection.isEmpty();
    }

    /**
     * The success slot of the refresh-state subscription is null, so a successful refresh is
     * handled only by the list-state subscription below, which can also see the items.
     */
    private final void subscribeViewModel(final ListAssem<?, ?> listAssem, final AssemViewModel2<AssemListStateHolder<?>> assemViewModel2) {
        // The message is passed as a Function0 rather than a String, so the logger decides whether
        // the concatenation runs at all.
        SnailLogger.debugWithDefaults$default(SnailLogger.INSTANCE, "ListStatusDelegate", false, new Function0<String>() {
            @Override
            public final String invoke() {
                return "subscribeRefreshForListStatus called with: assem = " + listAssem + ", vm = " + assemViewModel2;
            }
        }, 2, null);
        // the trailing mask tells which omitted arguments take their defaults
        ViewModelSubscriber.DefaultImpls.asyncSubscribeWithDefaults(listAssem, assemViewModel2, RefreshStateGetter.INSTANCE, null, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                onError(th);
                return Unit.INSTANCE;
            }

            // Stops the spinner first, then chooses one of three outcomes. If items are shown, the
            // status is cleared and reset. If the list is empty and already in ERROR, the status
            // is only reset. Otherwise the empty list gets ERROR. For example, a failed
            // pull-to-refresh over 20 visible rows clears the status instead of covering the rows
            // with an error.
            public final void onError(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "it");
                SnailLogger.INSTANCE.errorWithCause("ListStatusDelegate", th, new Function0<String>() {
                    @Override
                    public final String invoke() {
                        boolean isListEmpty;
                        isListEmpty = ListStatusDelegate.this.isListEmpty(listAssem);
                        return "asyncSubscribe: ERROR, isContentEmpty = " + isListEmpty;
                    }
                });
                RefreshLayout refreshLayout = listAssem.getRefreshLayout();
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                if (!ListStatusDelegate.this.isListEmpty(listAssem)) {
                    ListStatusHelper.setStatus(listAssem, null);
                    ListStatusHelper.reset(listAssem);
                } else if (ListStatusHelper.getStatus(listAssem) == ListStatus.ERROR) {
                    ListStatusHelper.reset(listAssem);
                } else {
                    ListStatusHelper.setStatus(listAssem, ListStatus.ERROR);
                }
            }
        }, new RefreshLoadingAction(listAssem), null, 18, null);
        ViewModelSubscriber.DefaultImpls.selectOneWithDefaults(listAssem, assemViewModel2, ListStateGetter.INSTANCE, null, null, new Function2<AssemFragment, AssemListState<? extends DiffItem>, Unit>() {
            @Override
            public Unit invoke(AssemFragment assemFragment, AssemListState<? extends DiffItem> assemListState) {
                onStateSelected(assemFragment, assemListState);
                return Unit.INSTANCE;
            }

            // Runs for each selected list state; the log supplier captures refreshState and the
            // state, so the item count is read only if the message is built.
            public final void onStateSelected(AssemFragment assemFragment, final AssemListState<? extends DiffItem> assemListState) {
                Intrinsics.checkNotNullParameter(assemFragment, "$this$selectSubscribe");
                Intrinsics.checkNotNullParameter(assemListState, "state");
                final AsyncValue<LoadingState> refreshState = assemListState.getRefreshState();
                SnailLogger snailLogger = SnailLogger.INSTANCE;
                SnailLogger.debugWithDefaults$default(snailLogger, "ListStatusDelegate", false, new Function0<String>() {
                    @Override
                    public final String invoke() {
                        List<? extends DiffItem> listItems = assemListState.getListItems();
                        return "selectSubscribe, refreshState=" + refreshState + ", listItems.size=" + (listItems != null ? Integer.valueOf(listItems.size()) : null);
                    }
                }, 2, null);
                // Acts only after the refresh has ended in success or failure. While it is still
                // loading, nothing here changes, so any LOADING set by RefreshLoadingAction stays.
                if ((refreshState instanceof AsyncSuccess) || (refreshState instanceof AsyncFail)) {
                    RefreshLayout refreshLayout = listAssem.getRefreshLayout();
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                    }
                    Collection collection = (Collection) assemListState.getListItems();
                    // With empty or null items, only a successful refresh shows EMPTY. A failed
                    // one returns without touching the status, leaving that case to the error
                    // callback's ERROR handling.
                    if (collection == null || collection.isEmpty()) {
                        SnailLogger.infoOptionalWithDefaults$default(snailLogger, "ListStatusDelegate", false, EmptyLog.INSTANCE, 2, null);
                        if (refreshState instanceof AsyncSuccess) {
                            ListStatusHelper.setStatus(listAssem, ListStatus.EMPTY);
                            return;
                        }
                        return;
                    }
                    // Items exist after the refresh ends, so any LOADING, EMPTY or ERROR status is
                    // cleared, for both success and failure.
                    ListStatusHelper.setStatus(listAssem, null);
                }
            }
        }, 6, null);
    }

    // Shows the loading status while the list is empty and no pull-to-refresh is running.
    private final class RefreshLoadingAction extends Lambda<Unit> implements Function0<Unit> {
        /**
         * Assem whose items and refresh layout are checked again each time the loading callback
         * fires.
         */
        private final ListAssem<?, ?> assem;

        RefreshLoadingAction(ListAssem<?, ?> listAssem) {
            super(0);
            this.assem = listAssem;
        }

        @Override
        public Unit invoke() {
            showLoadingIfEmpty();
            return Unit.INSTANCE;
        }

        public final void showLoadingIfEmpty() {
            boolean isListEmpty;
            // The log shows null for isRefreshing when the assem has no refresh layout.
            SnailLogger.debugOptionalWithDefaults$default(SnailLogger.INSTANCE, "ListStatusDelegate", false, new Function0<String>() {
                @Override
                public final String invoke() {
                    boolean isListEmpty;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("asyncSubscribe: LOADING, isContentEmpty = ");
                    isListEmpty = ListStatusDelegate.this.isListEmpty(assem);
                    sb2.append(isListEmpty);
                    sb2.append(", refreshLyt.isRefreshing=");
                    RefreshLayout refreshLayout = assem.getRefreshLayout();
                    sb2.append(refreshLayout != null ? Boolean.valueOf(refreshLayout.isRefreshing()) : null);
                    return sb2.toString();
                }
            }, 2, null);
            isListEmpty = ListStatusDelegate.this.isListEmpty(this.assem);
            if (!isListEmpty) {
                return;
            }
            RefreshLayout refreshLayout = this.assem.getRefreshLayout();
            // Checked after emptiness. An empty list the user pulled down keeps only the spinner,
            // while an empty list loading with no refresh running gets LOADING.
            if (refreshLayout != null && refreshLayout.isRefreshing()) {
                return;
            }
            ListStatusHelper.setStatus(this.assem, ListStatus.LOADING);
        }
    }

    /**
     * Holds no members; its one instance exists only as the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Single stateless supplier for the info log written when a finished refresh leaves no items.
     */
    static final class EmptyLog extends Lambda<String> implements Function0<String> {
        public static final EmptyLog INSTANCE = new EmptyLog();

        EmptyLog() {
            super(0);
        }

        @Override
        public final String invoke() {
            return "subscribeRefreshForListStatus: EMPTY";
        }
    }

    /**
     * Property reference given to selectOneWithDefaults so the subscription reads getListState()
     * from each AssemListStateHolder. get casts its argument, so it accepts only that type.
     */
    static final class ListStateGetter extends PropertyReference1Impl {
        public static final ListStateGetter INSTANCE = new ListStateGetter();

        ListStateGetter() {
            super(AssemListStateHolder.class, "listState", "getListState()Lcom/bytedance/snail/common/base/assem/AssemListState2;", 0);
        }

        @Override
        public Object get(Object obj) {
            return ((AssemListStateHolder) obj).getListState();
        }
    }

    /**
     * Property reference selecting the refresh state, the async value whose loading and failure
     * fire the callbacks passed to asyncSubscribeWithDefaults.
     */
    static final class RefreshStateGetter extends PropertyReference1Impl {
        public static final RefreshStateGetter INSTANCE = new RefreshStateGetter();

        RefreshStateGetter() {
            super(AssemListStateHolder.class, "refreshState", "getRefreshState()Lcom/bytedance/assem/arch/extensions/Async;", 0);
        }

        @Override
        public Object get(Object obj) {
            return ((AssemListStateHolder) obj).getRefreshState();
        }
    }

    /**
     * If the assem's view model is not an AssemViewModel2, nothing is subscribed, and the assem
     * gets no status updates from this delegate.
     */
    public void subscribe(ListAssem<?, ?> listAssem) {
        Intrinsics.checkNotNullParameter(listAssem, "<this>");
        AssemListViewModel2 viewModel = listAssem.getViewModel();
        AssemViewModel2<AssemListStateHolder<?>> assemViewModel2 = viewModel instanceof AssemViewModel2 ? (AssemViewModel2<AssemListStateHolder<?>>) viewModel : null;
        if (assemViewModel2 != null) {
            subscribeViewModel(listAssem, assemViewModel2);
        }
    }
}
