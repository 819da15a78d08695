/*
 * Shows a profile's moments as a paged list backed by ProfileMomentVM. The view model is resolved
 * lazily through AssemVMLazy under a key built from its class name, with a restorer that swaps the
 * initial state for one built by createListState from the saved page. In onCreate the navigation
 * arguments are handed to the view model before it registers for events. getPageState turns the
 * live view model state back into a ListPageState of items and Long cursors, the same shape
 * createListState reads when restoring, so the two form a save and restore round trip.
 */
package com.bytedance.snail.profile.impl.moment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavArgsLazy;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.bytedance.snail.common.base.ui.ListFragment;
import com.bytedance.snail.profile.impl.moment.ProfileMomentVM;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import assem.list.AssemListState;
import assem.list.AssemListStateHolder;
import assem.list.LoadingState;

import app.feed.lifecycle.ProviderFactory;

import app.subscribe.VMScope;

import store.Assem;

import app.webview3.Async;
import app.webview3.Success;
import assem.vm.VMLazyKt;

import ui.binding2.ListPageBinding;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;




import listpage.ListPageState;

import app.storage3.SnailLogger;

import profile.moment.BaseProfileMomentItem;

import profile.moment.ui.ProfileMomentFragment;
import profile.moment.ui.ProfileMomentsFragmentArgs;

import app.ext.ValueUtilsKt;

import androidx.viewbinding.ViewBinding;

public final class ProfileMomentsFragment extends ListFragment<ListPageBinding, ProfileMomentVM.State, BaseProfileMomentItem> {

    /**
     * Shared function object the base list fragment uses to inflate ListPageBinding for this page.
     */
    private final Function3<LayoutInflater, ViewGroup, Boolean, ? extends ViewBinding> inflater = (Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding>) (Function3) InflateBinding.INSTANCE;

    private final SnailEnterFrom enterFrom3 = SnailEnterFrom.profile_moment;

    /**
     * Returned by getListClass as the list type for this page.
     */
    private final KClass<? extends Assem> viewModelClass = Reflection.getOrCreateKotlinClass(ProfileMomentFragment.class);

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, ? extends ViewBinding> getBindingInflater() {
        return inflater;
    }

    @Override
    public SnailEnterFrom getEnterFrom() {
        return enterFrom3;
    }

    @Override
    public KClass<? extends Assem> getListClass() {
        return viewModelClass;
    }

    /**
     * Resolves ProfileMomentVM only on its first getValue, using the owner, store and scope
     * providers chosen in the constructor.
     */
    private final AssemVMLazy viewModelLazy;

    public ProfileMomentsFragment() {
        VMScope.VMScopeFragment scope = VMScope.VMScopeFragment.INSTANCE;
        final KClass viewModelKClass = Reflection.getOrCreateKotlinClass(ProfileMomentVM.class);
        // Replaces the initial state with the one restored from the saved list page, if there is one.
        Function1<AssemListStateHolder, AssemListStateHolder> restorer = new Function1<AssemListStateHolder, AssemListStateHolder>() {
            @Override
            public AssemListStateHolder invoke(AssemListStateHolder state) {
                // When getRestorer has no saved page, createListState still builds a state, with
                // no items and no cursors.
                final AssemListStateHolder restored = createListState(getRestorer());
                if (restored != null) {
                    SnailLogger.log("ListFragment", new Function0<String>() {
                        @Override
                        public String invoke() {
                            StringBuilder builder = new StringBuilder().append("tryToRestoreState(")
                                    .append(restored.getClass().getSimpleName()).append("): state.listItems.size = ");
                            List list = AssemListStateHolder.StateAccessors.getListItems(restored);
                            // Stays null unless the load-more state is a Success holding a
                            // LoadingState, so the log prints null otherwise; a restored page of
                            // 20 items with next cursor 42 logs "tryToRestoreState(State):
                            // state.listItems.size = 20, state.nextCursor = 42".
                            Object nextCursor = null;
                            StringBuilder builder1 = builder.append(list != null ? list.size() : 0)
                                    .append(", state.nextCursor = ");
                            Async loadState = AssemListStateHolder.StateAccessors.getLoadMoreState(restored);
                            Success loadSuccess;
                            if (loadState instanceof Success) {
                                loadSuccess = (Success) loadState;
                            } else {
                                loadSuccess = null;
                            }
                            if (loadSuccess != null) {
                                LoadingState loadingState = (LoadingState) loadSuccess.getValue();
                                if (loadingState != null) {
                                    nextCursor = loadingState.getNextCursor();
                                }
                            }
                            return builder1.append(nextCursor).toString();
                        }
                    });
                    state = restored;
                }
                return state;
            }
        };
        Function0<String> keyFactory = new Function0<String>() {
            @Override
            public String invoke() {
                // The view model is stored under "assem_" followed by ProfileMomentVM's fully
                // qualified Java class name.
                return "assem_" + JvmClassMappingKt.getJavaClass(viewModelKClass).getName();
            }
        };
        AssemVMLazy lazy;
        // scope is always VMScopeFragment here, so the second branch runs. Only the ActivityScope branch passes true
        // to the owner and store producers.
        if (Intrinsics.areEqual(scope, VMScope.ActivityScope.INSTANCE)) {
            lazy = new AssemVMLazy<>(viewModelKClass, keyFactory, VMLazyKt.storeFactoryProvider(), VMLazyKt.ownerProvider(this, true),
                    VMLazyKt.ownerViewModelStoreProvider(this, true), ProviderFactory.getOwnerProvider(this), restorer,
                    VMLazyKt.fragmentContainerProvider(this, true), VMLazyKt.fragmentAssemblerProvider(this, true), VMLazyKt.fragmentScopeProvider(this, true));
        } else {
            if (scope == null ? false : !Intrinsics.areEqual(scope, scope)) {
                throw new IllegalArgumentException("Do not support this scope here.");
            }
            lazy = new AssemVMLazy<>(viewModelKClass, keyFactory, VMLazyKt.storeFactoryProvider(), VMLazyKt.ownerProvider(this, false),
                    VMLazyKt.ownerViewModelStoreProvider(this, false), ProviderFactory.getOwnerProvider(this), restorer,
                    VMLazyKt.fragmentContainerProvider(this, false), VMLazyKt.fragmentAssemblerProvider(this, false), VMLazyKt.fragmentScopeProvider(this, false));
        }
        viewModelLazy = lazy;
    }

    public ProfileMomentVM getViewModel() {
        return (ProfileMomentVM) viewModelLazy.getValue();
    }

    /**
     * Navigation arguments parsed lazily from the fragment's arguments bundle; the first read
     * throws IllegalStateException when the bundle is null.
     */
    private final NavArgsLazy parentViewModelLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ProfileMomentsFragmentArgs.class), new Function0<Bundle>() {
        @Override
        public final Bundle invoke() {
            Bundle bundle = ProfileMomentsFragment.this.getArguments();
            if (bundle == null) {
                throw new IllegalStateException("Fragment " + ProfileMomentsFragment.this.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(ProfileMomentsFragment.this)) + " has null arguments");
            } else {
                return bundle;
            }
        }
    });

    /**
     * Each caller, toString included, can set off that parse and its null-bundle failure.
     */
    private final ProfileMomentsFragmentArgs getParentViewModel() {
        return (ProfileMomentsFragmentArgs) parentViewModelLazy.getValue();
    }

    @Override
    public ProfileMomentVM.State createListState(ListPageState state) {
        AssemListState listState;
        // A saved page keeps its items, and its previous and next cursors are wrapped in a Success
        // so they can be read back later as a LoadingState. With no saved page, every list field
        // is left at its default.
        if (state != null) {
            LoadingState baseLoadingState = new LoadingState(state.getPrevCursor(), state.getNextCursor());
            Async loadSuccess = new Success<>(baseLoadingState);
            listState = new AssemListState<>(loadSuccess, null, null, state.getItems(), 6, null);
        } else {
            listState = new AssemListState<>(null, null, null, null, 15, null);
        }
        // The two extra State fields start at 0L and false for both restored and fresh pages.
        return new ProfileMomentVM.State(listState, 0L, false);
    }

    @Override
    public String toString() {
        // Includes the navigation arguments, so calling it on a fragment with no arguments bundle
        // throws.
        return Reflection.getOrCreateKotlinClass(ProfileMomentsFragment.class).getSimpleName() + "{" + getParentViewModel() + "}";
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate runs first; the view model then gets the navigation arguments before it
        // registers this fragment on its event bus.
        super.onCreate(bundle);
        getViewModel().setArguments(getParentViewModel());
        getViewModel().registerEventBus(this);
    }

    /**
     * Reads the items and the load-latest, load-more and refresh states from the view model and
     * packs them into a ListPageState that createListState can turn back into a list state.
     */
    @Override
    public ListPageState getPageState() {
        AssemListStateHolder<BaseProfileMomentItem> holder = (AssemListStateHolder) getViewModel().getState();
        List<BaseProfileMomentItem> list = AssemListStateHolder.StateAccessors.getListItems(holder);
        LoadingState baseLoadingState = ListPageState.loadingStateOf(AssemListStateHolder.StateAccessors.getLoadLatestState(holder));
        LoadingState baseLoadingState2 = ListPageState.loadingStateOf(AssemListStateHolder.StateAccessors.getLoadMoreState(holder));
        LoadingState baseLoadingState3 = ListPageState.loadingStateOf(AssemListStateHolder.StateAccessors.getRefreshState(holder));
        // The previous cursor comes from the load-latest state and falls back to the refresh state
        // only when that is null. With no load-latest state and a refresh cursor of 42L, the
        // result is 42.
        Object obj = baseLoadingState != null ? baseLoadingState.getPrevCursor() : null;
        if ((Object) obj == null && baseLoadingState3 != null) obj = baseLoadingState3.getPrevCursor();
        // A cursor that is not a Long is saved as null.
        Long l = obj instanceof Long ? (Long) obj : null;
        // The next cursor likewise prefers the load-more state and falls back to the refresh
        // state.
        Object obj2 = baseLoadingState2 != null ? baseLoadingState2.getNextCursor() : null;
        if ((Object) obj2 == null && baseLoadingState3 != null) obj2 = baseLoadingState3.getNextCursor();
        return new ListPageState(list, l, obj2 instanceof Long ? (Long) obj2 : null);
    }

    /**
     * Views cached by id, emptied in onDestroyView after the base class has torn down the view.
     */
    public Map<Integer, View> viewCache28 = new LinkedHashMap<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache28.clear();
    }
}
