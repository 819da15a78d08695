/*
 * Page fragment that mounts a list Assem once its view exists: onViewCreated assembles the
 * fragment and adds a UI content Assem whose class comes from getListClass and whose container id
 * comes from getRootId.
 */
package com.bytedance.snail.common.base.ui;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import store.UiContentBuilder;

import assem.vm.AssemblyKt;

import com.bytedance.assem.arch.core.Assembler;

import store.Assem;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.reflect.KClass;

public abstract class BaseListFragment<BINDING extends ViewBinding> extends BaseFragment<BINDING> {
    /**
     * A map of its own, distinct from BaseFragment's field of the same name; the override below
     * clears this one.
     */
    public Map<Integer, View> findViewCache;
    private final Lazy<Integer> rootIdLazy;

    public BaseListFragment() {
        findViewCache = new LinkedHashMap<>();
        // Reads the binding on first use, so the root id must not be asked for before
        // onCreateView; a root without an id yields View.NO_ID, which is -1.
        rootIdLazy = LazyKt.lazy(() -> BaseListFragment.this.getBinding().getRoot().getId());
    }

    /** 列表容器的id，默认为列表的根元素id，如果不是就自行重写 */
    protected int getRootId() {
        return rootIdLazy.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AssemblyKt.assemble(this, false, assembler -> {
            BaseListFragment<BINDING> fragment = BaseListFragment.this;
            ((Assembler) assembler).uiContentAssem(fragment, builder -> {
                ((UiContentBuilder) builder).setAssemClass(fragment.getListClass());
                ((UiContentBuilder) builder).setContainerId(fragment.getRootId());
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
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
     * The Assem class placed into the container that getRootId identifies.
     */
    public abstract KClass<? extends Assem> getListClass();
}
