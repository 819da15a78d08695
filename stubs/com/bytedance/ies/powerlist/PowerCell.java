// Stand-in for the PowerList library's cell (an outside SDK): the view of one list item type. The
// list builds a cell with its no-argument constructor, asks it for its view (y1 -> onCreateView ->
// the layout of i1/getLayoutId), then binds items to it (s1 -> onBind). The cell is a lifecycle
// owner that is started while its view is attached, and keeps its own view models.
// Binding goes onBindWithPayloads (with no payloads for a full bind) -> s1 -> onBind -> onBindItem, so a
// cell overrides whichever name it uses.
package com.bytedance.ies.powerlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import diff.DiffItem;

public abstract class PowerCell<T extends DiffItem> implements LifecycleOwner {
    /** The cell's view, set once the list has created it (mafService is the same view). */
    public View itemView;
    public View mafService;

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private ViewModelStore viewModelStore;
    private T item;
    RecyclerView.ViewHolder holder;
    PowerAdapter adapter;

    // ---- creation ----

    public int getLayoutId() {
        return 0;
    }

    public int i1() {
        return getLayoutId();
    }

    public View onCreateView(ViewGroup parent) {
        int layout = i1();
        if (layout == 0) {
            throw new IllegalStateException(getClass().getName() + " gives neither a view nor a layout");
        }
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    /** Another name of onCreateView in the code's cells. */
    public View createView(ViewGroup parent) {
        return onCreateView(parent);
    }

    public View y1(ViewGroup parent) {
        return createView(parent);
    }

    /** Runs once, right after the view is created. */
    public void C1() {
        onViewCreated(itemView);
    }

    public void onViewCreated(View view) {
        onViewCreated();
    }

    public void onViewCreated() {
    }

    public void onCreate() {
    }

    // ---- binding ----

    public void onBind(T t) {
        onBindItem(t);
    }

    public void onBindItem(T t) {
        bind(t);
    }

    public void bind(T t) {
    }

    public void s1(T t) {
        onBind(t);
    }

    public void onBindWithPayloads(T t, List<Object> payloads) {
        s1(t);
    }

    /** The item is bound and the cell is active. */
    public void L1() {
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        }
    }

    /** The cell's view is being recycled: its item goes. */
    public void N1() {
        onViewRecycled();
    }

    public void onViewRecycled() {
    }

    public void onAttach() {
    }

    /** The cell's view was attached to its list (after onAttach). */
    public void E1() {
    }

    public void onDetach() {
    }

    public void onDestroy() {
    }

    /** The cell's view came on screen (attached) or went off it (detached). */
    public void onShow() {
    }

    public void onHide() {
    }

    public void onVisibilityChanged(boolean visible) {
    }

    /** The page the list is in paused (not driven by this stand-in). */
    public void onPause() {
    }

    /** The cell's view is being recycled (after onViewRecycled). */
    public void onRecycle() {
    }

    // ---- state ----

    public final T getItem() {
        return item;
    }

    public final T g1() {
        return item;
    }

    /** The adapter position of the cell's item (after the list's headers), or -1. */
    public final int X() {
        return holder == null ? RecyclerView.NO_POSITION : holder.getBindingAdapterPosition();
    }

    public final int V() {
        return X();
    }

    public final int Y() {
        return X();
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public final PowerAdapter getAdapter() {
        return adapter;
    }

    public final PowerList getRecyclerView() {
        return adapter == null ? null : adapter.getPowerList();
    }

    /** The lifecycle owner that the list lives in (its fragment's view, or its activity). */
    public final LifecycleOwner getOwner() {
        PowerList list = getRecyclerView();
        return list == null ? this : list.f1();
    }

    /** The adapter position of the cell's item (X). */
    public final int getAdapterPosition() {
        return X();
    }

    public LifecycleOwner k1() {
        return this;
    }

    /** The lifecycle owner that the list lives in (getOwner). */
    public LifecycleOwner i() {
        return getOwner();
    }

    public ViewModelStore N() {
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    // ---- driven by PowerAdapter ----

    final void create(View view) {
        itemView = view;
        mafService = view;
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        C1();
        onCreate();
    }

    final void bind(T t, List<Object> payloads) {
        item = t;
        // Every bind goes through onBindWithPayloads; no payloads means a full bind (its default: s1).
        onBindWithPayloads(t, payloads == null ? java.util.Collections.emptyList() : payloads);
        L1();
    }

    final void attached() {
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        }
        onAttach();
        E1();
        onShow();
        onVisibilityChanged(true);
    }

    final void detached() {
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        }
        onDetach();
        onHide();
        onVisibilityChanged(false);
    }

    final void recycled() {
        N1();
        onRecycle();
        item = null;
    }

    final void destroyed() {
        if (lifecycleRegistry.getCurrentState() != Lifecycle.State.INITIALIZED) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        }
        onDestroy();
        if (viewModelStore != null) {
            viewModelStore.clear();
        }
    }
}
