/*
 * Wraps the search_fragment layout as typed fields. inflate builds the view tree and hands its
 * root to bind, which finds the search bar and the content container by id under that root.
 * Callers show getRoot().
 */
package com.bytedance.snail.search.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.snail.R;
import com.bytedance.snail.common.base.ui.copy.InterceptFrameLayout;
import com.bytedance.tux.search.TuxSearchBar;

/** View binding of search_fragment: the search page's root, its search bar and the result list's container. */
public final class SearchFragmentBinding implements ViewBinding {
    @NonNull
    private final InterceptFrameLayout rootView;
    @NonNull
    public final InterceptFrameLayout interceptFrameLayout;
    @NonNull
    public final TuxSearchBar searchBar;
    @NonNull
    public final FrameLayout contentContainer;

    private SearchFragmentBinding(@NonNull InterceptFrameLayout rootView, @NonNull TuxSearchBar searchBar,
                                  @NonNull FrameLayout contentContainer) {
        this.rootView = rootView;
        // The layout's root is itself the InterceptFrameLayout, so this field and rootView hold
        // the same object.
        this.interceptFrameLayout = rootView;
        this.searchBar = searchBar;
        this.contentContainer = contentContainer;
    }

    @Override
    @NonNull
    public InterceptFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent only lends layout params; attaching happens below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.search_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchFragmentBinding bind(@NonNull View rootView) {
        // The root is cast straight to InterceptFrameLayout, so a layout with another root type
        // fails here with ClassCastException.
        return new SearchFragmentBinding((InterceptFrameLayout) rootView,
                (TuxSearchBar) rootView.findViewById(R.id.search_bar),
                (FrameLayout) rootView.findViewById(R.id.contentContainer));
    }
}
