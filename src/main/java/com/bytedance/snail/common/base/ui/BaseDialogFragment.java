/*
 * Base for dialog fragments whose content is a view binding. onCreate registers the fragment with
 * a FragmentResultReceiver. onCreateView inflates the binding with the subclass's
 * getBindingInflater, hands it and the view lifecycle owner to a BindingHolder, and returns its
 * root. Unlike BaseFragment, it adds no background, swipe wrapper or status bar style.
 */
package com.bytedance.snail.common.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import delegate.BindingHolder;
import fragment.lifecycle.FragmentResultReceiver;

import java.util.LinkedHashMap;
import java.util.Map;

import page.UiPage;

import res.ThemeRes;

public abstract class BaseDialogFragment<BINDING extends ViewBinding> extends AppCompatDialogFragment implements UiPage {
    /**
     * Only ever cleared, in onDestroyView.
     */
    public Map<Integer, View> findViewCache;
    private final BindingHolder<BINDING> bindingDelegate = new BindingHolder<>();
    private final FragmentResultReceiver lifecycleHelper = new FragmentResultReceiver();

    public BaseDialogFragment() {
        findViewCache = new LinkedHashMap<>();
    }

    @Override
    public int getTheme() {
        return ThemeRes.DIALOG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindFragmentHelper(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view lifecycle owner already exists during onCreateView, so it can be passed to the
        // holder along with the binding.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        View root = initBinding(viewLifecycleOwner,
                (ViewBinding) getBindingInflater().invoke(inflater, container, Boolean.FALSE)).getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    public void clearFindViewByIdCache() {
        findViewCache.clear();
    }

    public BINDING initBinding(LifecycleOwner viewLifecycleOwner, ViewBinding binding) {
        return bindingDelegate.bind(viewLifecycleOwner, binding);
    }

    public void bindFragmentHelper(Fragment fragment) {
        // Registers the fragment with the result receiver; this is called once, from onCreate.
        lifecycleHelper.register(fragment);
    }

    /** Makes the page's binding (inflater, container, attach to it). */
    public abstract kotlin.jvm.functions.Function3<LayoutInflater, ViewGroup, Boolean, ? extends ViewBinding> getBindingInflater();
}
