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

import kd0.AssemState;

import assem.vm.AssemblyKt;

import pd0.LifecycleEvent;
import pd0.LifecycleProvider;

import fragment.lifecycle.LifecycleDispatcher;

import kotlin.reflect.KClass;

import androidx.viewbinding.ViewBinding;

/**
 * Splits saved list state: the page state goes into the Bundle, and list items are kept outside it
 * (see ListRestorerExtDelegate). The same fragment is both lifecycle provider and owner.
 */
public abstract class LoadFragment<BINDING extends ViewBinding> extends BaseFragment<BINDING> implements LifecycleProvider {

    /**
     * The first read calls getBinding(), so it must not happen before the binding exists. After
     * that the id is cached and later changes to the root's id are not seen.
     */
    private final Lazy<Integer> rootId = LazyKt.lazy(() -> getBinding().getRoot().getId());

    private final LifecycleEvent lifecycleEvent = LifecycleEvent.ON_ATTACH;
    private final LifecycleDispatcher lifecycleBinder = new LifecycleDispatcher();

    public Map<Integer, View> viewCache10 = new LinkedHashMap();

    public LoadFragment() {
        super();
    }

    protected int getRootId() {
        return rootId.getValue();
    }

    public abstract KClass<? extends AssemState<?, ?>> getModelProvider();

    @Override
    @NonNull
    public LifecycleEvent getLifecycleEvent() {
        return lifecycleEvent;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Runs after super.onAttach so the dispatcher sees an attached fragment.
        bindLifecycle(this, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mask 1 keeps the boolean argument at its default value
        AssemblyKt.assemble$default(this, false, assembler -> {
            assembler.uiContentAssem(this, uiContentAssem -> {
                uiContentAssem.model(getModelProvider());
                uiContentAssem.rootId(getRootId());
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, 1, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed view hierarchy, so they are dropped with it.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        viewCache10.clear();
    }

    public void bindLifecycle(@NonNull LifecycleProvider lifecycleProvider, @NonNull LifecycleOwner lifecycleOwner) {
        lifecycleBinder.dispatchLifecycle(lifecycleProvider, lifecycleOwner);
    }
}
