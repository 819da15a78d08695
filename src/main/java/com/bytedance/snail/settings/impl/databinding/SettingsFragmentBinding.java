/*
 * Wraps the settings_fragment layout. inflate makes the view tree unattached, optionally adds it
 * to parent, then hands the root to bind. bind looks up the nav bar and then the content
 * container, keeping both with the root LinearLayout.
 */
package com.bytedance.snail.settings.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.bytedance.snail.R;
import com.bytedance.snail.common.base.widget.SuxNavBar;

/** View binding of layout settings_fragment: the settings page's nav bar and its content container. */
public final class SettingsFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final SuxNavBar settingsNavBar;

    public final FrameLayout settingsContentContainer;

    private SettingsFragmentBinding(LinearLayout rootView, SuxNavBar settingsNavBar, FrameLayout settingsContentContainer) {
        this.rootView = rootView;
        this.settingsNavBar = settingsNavBar;
        this.settingsContentContainer = settingsContentContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SettingsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the root, not parent, comes back. A true attachToParent
        // with a null parent fails on addView below.
        View root = inflater.inflate(R.layout.settings_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static SettingsFragmentBinding bind(View rootView) {
        // id is overwritten before each lookup, so the message below names whichever view was not
        // found first. If the nav bar is missing, the container is never looked up.
        int id = R.id.settings_nav_bar;
        SuxNavBar navBar = rootView.findViewById(id);
        if (navBar != null) {
            id = R.id.settings_content_container;
            FrameLayout content = rootView.findViewById(id);
            if (content != null) {
                // Both views were found at this point; the root is cast to LinearLayout, which
                // throws if the layout's root is another type.
                return new SettingsFragmentBinding((LinearLayout) rootView, navBar, content);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
