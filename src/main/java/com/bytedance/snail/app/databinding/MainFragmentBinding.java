/*
 * Binds main_fragment's LinearLayout root together with its two required children, the bottom
 * navigation bar and the fragment container. inflate delegates to bind, which looks the children
 * up one after the other. If either child is missing, bind throws with the resource name of the id
 * it failed on.
 */
package com.bytedance.snail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.snail.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of res/layout/main_fragment.xml: the tab container above the bottom navigation bar.
 */
public final class MainFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BottomNavigationView mainBottomNavigationView;

    @NonNull
    public final FragmentContainerView mainFragmentContainer;

    private MainFragmentBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView mainBottomNavigationView,
            @NonNull FragmentContainerView mainFragmentContainer) {
        this.rootView = rootView;
        this.mainBottomNavigationView = mainBottomNavigationView;
        this.mainFragmentContainer = mainFragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainFragmentBinding bind(@NonNull View rootView) {
        // id holds whichever id was looked up last, so the error below names the first missing
        // view. For example, if the nav bar is found but the container is not, id is
        // R.id.mainFragmentContainer.
        int id = R.id.mainBottomNavigationView;
        BottomNavigationView mainBottomNavigationView = rootView.findViewById(id);
        if (mainBottomNavigationView != null) {
            id = R.id.mainFragmentContainer;
            FragmentContainerView mainFragmentContainer = rootView.findViewById(id);
            if (mainFragmentContainer != null) {
                // This line is reached only when both children exist; the root must be a
                // LinearLayout or the cast throws.
                return new MainFragmentBinding((LinearLayout) rootView, mainBottomNavigationView, mainFragmentContainer);
            }
        }
        // Execution reaches here only when a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
