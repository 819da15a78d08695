/*
 * Plugs a view-binding fragment into an assem-based UI. On attach the fragment registers with a
 * lifecycle dispatcher. Once its view exists, it builds a UI content assem whose class comes from
 * the subclass's getModelProvider and whose container is the binding root's id. getRootId reads
 * that id lazily, so the binding must be available by onViewCreated. The view cache is emptied
 * whenever the view is destroyed.
 */
package com.bytedance.snail.common.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.Map;

import store.Assem;

import assem.vm.AssemblyKt;

import page.LifecycleEvent;
import page.LifecycleProvider;

import fragment.lifecycle.LifecycleDispatcher;

import kotlin.reflect.KClass;

import androidx.viewbinding.ViewBinding;

public abstract class LoadFragment<BINDING extends ViewBinding> extends BaseFragment<BINDING> implements LifecycleProvider {

    /**
     * Evaluated on first access and then cached, so it keeps the root id seen at that first read
     * (normally inside onViewCreated).
     */
    private final Lazy<Integer> rootId = LazyKt.lazy(() -> getBinding().getRoot().getId());

    /**
     * Never reassigned, so getRefreshEvent always reports ON_ATTACH.
     */
    private final LifecycleEvent lifecycleEvent = LifecycleEvent.ON_ATTACH;
    private final LifecycleDispatcher lifecycleBinder = new LifecycleDispatcher();

    public Map<Integer, View> viewCache10 = new LinkedHashMap();

    public LoadFragment() {
        super();
    }

    protected int getRootId() {
        return rootId.getValue();
    }

    /**
     * Supplies the assem class that onViewCreated installs in the root container.
     */
    public abstract KClass<? extends Assem> getModelProvider();

    @Override
    @NonNull
    public LifecycleEvent getRefreshEvent() {
        return lifecycleEvent;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The fragment is passed as both the provider and the owner, so the dispatcher reads
        // events and lifecycle from the same object.
        bindLifecycle(this, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated so the binding root, and therefore getRootId, is ready.
        AssemblyKt.assemble(this, false, assembler -> {
            assembler.uiContentAssem(this, uiContentAssem -> {
                uiContentAssem.setAssemClass(getModelProvider());
                uiContentAssem.setContainerId(getRootId());
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here means the cache holds no views from the destroyed hierarchy.
        clearFindViewByIdCache();
    }

    @Override
    public void clearFindViewByIdCache() {
        viewCache10.clear();
    }

    public void bindLifecycle(@NonNull LifecycleProvider lifecycleProvider, @NonNull LifecycleOwner lifecycleOwner) {
        lifecycleBinder.dispatchLifecycle(lifecycleProvider, lifecycleOwner);
    }
}
