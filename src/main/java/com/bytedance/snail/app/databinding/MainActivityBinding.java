/*
 * Inflates or binds main_activity, whose root is the main nav-host FragmentContainerView. Each
 * inflate path finishes in bind, which casts the root and uses that one view as both rootView and
 * mainNavHostFragment.
 */
package com.bytedance.snail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.snail.R;

/**
 * View binding of res/layout/main_activity.xml: the NavHostFragment container is the root.
 */
public final class MainActivityBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView mainNavHostFragment;

    private MainActivityBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView mainNavHostFragment) {
        this.rootView = rootView;
        this.mainNavHostFragment = mainNavHostFragment;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated against the parent but not attached, so it receives the parent's
        // LayoutParams; attachToParent then decides whether it is added.
        View root = inflater.inflate(R.layout.main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View rootView) {
        // This check rejects a null root explicitly, since the annotation does not stop Java
        // callers from passing one.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        FragmentContainerView root = (FragmentContainerView) rootView;
        // No child lookup is needed, because the container is the root itself.
        return new MainActivityBinding(root, root);
    }
}
