/*
 * Base for list pages whose list state survives recreation. onCreate hands the saved bundle to a
 * ListRestorerExtDelegate, and onSaveInstanceState has the same delegate write into the outgoing
 * bundle, both with this fragment as the target. restorer holds a ListPageState that callers get
 * and set. assemViewModel builds lazily created Assem view models keyed by their class, so callers
 * using the same key share one instance.
 */
package com.bytedance.snail.common.base.ui;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.bytedance.snail.common.base.ui.assem.delegate.ListRestorerExtDelegate;

import app.story.status.StatefulListHost;

import app.base.PlayableItem;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

import listpage.ListPageState;

import assem.list.AssemListStateHolder;

import app.feed.lifecycle.ProviderFactory;
import app.subscribe.AssemFragmentState;
import assem.vm.VMLazyKt;
import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.arch.viewModel.AssemViewModel;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public abstract class ListFragment<BINDING extends ViewBinding, STATE extends AssemListStateHolder<ITEM>, ITEM extends PlayableItem>
        extends BaseListFragment<BINDING> implements StatefulListHost<STATE, ITEM> {
    public static final ListFragment.Companion Companion = new ListFragment.Companion(null);
    /**
     * Null until setRestorer is called; nothing in this class sets it.
     */
    private ListPageState restorer;
    /**
     * Its own map, separate from the same-named fields of the base classes.
     */
    public Map<Integer, View> findViewCache;
    private final ListRestorerExtDelegate<STATE, ITEM> restorerDelegate = new ListRestorerExtDelegate<>();

    public ListFragment() {
        findViewCache = new LinkedHashMap<>();
    }

    public final ListPageState getRestorer() {
        return restorer;
    }

    public final void setRestorer(ListPageState restorer) {
        this.restorer = restorer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; on first creation savedInstanceState is null, and that null
        // goes to the delegate.
        restoreState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The delegate writes the list state into outState.
        saveState(this, outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override
    public void clearFindViewByIdCache() {
        findViewCache.clear();
    }

    /**
     * The page's view model of that class, made on first use in this fragment's store under the key
     * "assem_" + its class name, the one the page's list content (page.BaseListPage) asks for too.
     */
    protected final <S extends AssemFragmentState, VM extends AssemViewModel<S>> AssemVMLazy<S, VM> assemViewModel(KClass<VM> viewModelClass) {
        // Example: a view model class a.b.FeedVM is stored under "assem_a.b.FeedVM", and a nested
        // class keeps its $ in the key; state -> state passes the state through unchanged.
        return new AssemVMLazy<>(viewModelClass, () -> "assem_" + JvmClassMappingKt.getJavaClass(viewModelClass).getName(),
                VMLazyKt.storeFactoryProvider(), VMLazyKt.ownerProvider(this, false), VMLazyKt.ownerViewModelStoreProvider(this, false),
                ProviderFactory.getOwnerProvider(this), state -> state, VMLazyKt.fragmentContainerProvider(this, false),
                VMLazyKt.fragmentAssemblerProvider(this, false), VMLazyKt.fragmentScopeProvider(this, false));
    }

    /**
     * Returns Unit so Kotlin callers see these as Unit-returning functions.
     */
    public Unit restoreState(ListFragment<?, ?, ?> fragment, Bundle savedInstanceState) {
        restorerDelegate.restoreState(fragment, savedInstanceState);
        return Unit.INSTANCE;
    }

    public Unit saveState(ListFragment<?, ?, ?> fragment, Bundle outState) {
        restorerDelegate.saveState(fragment, outState);
        return Unit.INSTANCE;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
