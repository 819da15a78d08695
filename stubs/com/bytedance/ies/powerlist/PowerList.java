// Stand-in for the PowerList library's list view (an outside SDK): a RecyclerView whose items are an
// observable list of DiffItems (getState), shown by registered cells after any header views. Chunks
// (app.observable.PowerFragmentBase) are parts of the list with their own items and lifecycle; when a
// list has chunks, its items are their items in order.
package com.bytedance.ies.powerlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.observable.ListStateContent;
import app.observable.ObservableList;
import app.observable.PowerFragmentBase;
import app.observable.PowerLifecycleOwner;
import diff.DiffItem;
import listconfig.ListConfig;
import pagingconfig.FooterBuilder;

public class PowerList extends RecyclerView {
    private final ObservableList<DiffItem> state = new ObservableList<>();
    private final PowerAdapter powerAdapter;
    private final List<PowerFragmentBase> chunks = new ArrayList<>();
    private final Observer<ListStateContent<DiffItem>> stateObserver =
            this::onItemsChanged;
    private final Observer<ListStateContent<DiffItem>> chunkObserver = content -> mergeChunks();
    private ListConfig listConfig = new ListConfig();
    private View emptyHeader;
    private boolean emptyHeaderShown;

    public PowerList(Context context) {
        this(context, null);
    }

    public PowerList(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PowerList(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        powerAdapter = new PowerAdapter(this);
        setLayoutManager(new LinearLayoutManager(context));
        super.setAdapter(powerAdapter);
    }

    /** The items the list shows, after its headers. */
    public ObservableList<DiffItem> getState() {
        return state;
    }

    /** The adapter the list shows: its own, unless another was set. */
    @NonNull
    @Override
    public Adapter<?> getAdapter() {
        return super.getAdapter();
    }

    // ---- cells ----

    @SafeVarargs
    public final void registerCells(Class<? extends PowerCell<?>>... classes) {
        powerAdapter.registerCells(Arrays.asList(classes));
    }

    public final void registerCells(List<? extends Class<? extends PowerCell<?>>> classes) {
        powerAdapter.registerCells(classes);
    }

    public final void registerCell(Class<? extends PowerCell<?>> cls) {
        registerCells(cls);
    }

    @SafeVarargs
    public final void Z1(Class<? extends PowerCell<?>>... classes) {
        registerCells(classes);
    }

    public final int getViewType(Class<?> itemClass, Object unused) {
        return powerAdapter.getViewType(itemClass);
    }

    // ---- headers ----

    public final void addHeaderView(View view) {
        addHeaderView(powerAdapter.getHeaderCount(), view);
    }

    public final void addHeaderView(int index, View view) {
        powerAdapter.addHeader(index, view);
    }

    public final void S1(int index, View view) {
        addHeaderView(index, view);
    }

    public final void T1(View view) {
        addHeaderView(view);
    }

    public final void removeHeaderView(View view) {
        powerAdapter.removeHeader(view);
    }

    public final void b2(View view) {
        removeHeaderView(view);
    }

    public final int getHeaderCount() {
        return powerAdapter.getHeaderCount();
    }

    /** A header shown while the list has no items (replaces the previous one). */
    public final void setEmptyHeader(View view) {
        if (emptyHeader != null && emptyHeaderShown) {
            removeHeaderView(emptyHeader);
        }
        emptyHeader = view;
        emptyHeaderShown = false;
        updateEmptyHeader();
    }

    private void updateEmptyHeader() {
        if (emptyHeader == null) {
            return;
        }
        boolean empty = powerAdapter.getItems().isEmpty();
        if (empty && !emptyHeaderShown) {
            addHeaderView(emptyHeader);
        } else if (!empty && emptyHeaderShown) {
            removeHeaderView(emptyHeader);
        }
        emptyHeaderShown = empty;
    }

    private void onItemsChanged(ListStateContent<DiffItem> content) {
        powerAdapter.submit(content.getItems(), content.isRefresh());
        updateEmptyHeader();
    }

    // ---- chunks ----

    public final List<PowerFragmentBase> getAllChunks() {
        return chunks;
    }

    /** Adds a part of the list; it gets this list as its stub and starts its lifecycle. */
    public final void addChunk(PowerFragmentBase chunk) {
        chunks.add(chunk);
        chunk.setStub(new PowerStub(this));
        chunk.setContext(getContext());
        chunk.getPageEvents().getState().observeForever(chunkObserver);
        PowerLifecycleOwner.LifecycleHelper.dispatchCreate(chunk);
        PowerLifecycleOwner.LifecycleHelper.dispatchStart(chunk);
        PowerLifecycleOwner.LifecycleHelper.dispatchResume(chunk, true);
        mergeChunks();
    }

    public final void removeChunk(PowerFragmentBase chunk) {
        if (!chunks.remove(chunk)) {
            return;
        }
        chunk.getPageEvents().getState().removeObserver(chunkObserver);
        PowerLifecycleOwner.LifecycleHelper.dispatchPause(chunk);
        PowerLifecycleOwner.LifecycleHelper.dispatchStop(chunk);
        PowerLifecycleOwner.LifecycleHelper.dispatchDestroy(chunk);
        mergeChunks();
    }

    private void mergeChunks() {
        List<DiffItem> all = new ArrayList<>();
        for (PowerFragmentBase chunk : chunks) {
            all.addAll(chunk.getPageEvents().toList());
        }
        state.setAllAndNotify(all, null);
    }

    // ---- config, scrolling, owners ----

    public final ListConfig getListConfig() {
        return listConfig;
    }

    public final void setListConfig(ListConfig config) {
        listConfig = config;
        setItemAnimator(config.getAnimationEnabled() ? new DefaultItemAnimator() : null);
    }

    /**
     * Takes a paged list's setup (AssemListPresenter): the list loads more near its end only with
     * autoLoadMore, that many items before the end, and shows the setup's loading cell.
     */
    public final void applyListSetup(FooterBuilder setup) {
        listConfig.setLoadMoreEnabled(setup.getAutoLoadMore());
        listConfig.setPreloadCount(setup.getPreloadCount());
        if (setup.getLoadingCell() != null) {
            registerCell(setup.getLoadingCell());
        }
    }

    public final void jumpToPosition(int position) {
        scrollToPosition(position);
    }

    public final void n(OnScrollListener listener) {
        addOnScrollListener(listener);
    }

    /** The fragment the list is in, or null. */
    public final Fragment a1() {
        try {
            return FragmentManager.findFragment(this);
        } catch (IllegalStateException e) {
            return null;
        }
    }

    /** The lifecycle owner the list lives in: its fragment's view, else the view tree's owner. */
    public final LifecycleOwner f1() {
        Fragment fragment = a1();
        if (fragment != null && fragment.getView() != null) {
            return fragment.getViewLifecycleOwner();
        }
        return ViewTreeLifecycleOwner.get(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        state.getState().observeForever(stateObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        state.getState().removeObserver(stateObserver);
        super.onDetachedFromWindow();
    }
}
