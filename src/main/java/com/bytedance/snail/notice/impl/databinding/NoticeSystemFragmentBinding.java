/*
 * Inflates layout notice_system_fragment and resolves its system-notices list, refresh layout and
 * status container once into final fields. inflate passes the new root to bind, and bind also
 * accepts a view inflated elsewhere. There is no single-argument inflate here, so callers must
 * pass a parent or null.
 */
package com.bytedance.snail.notice.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.snail.R;
import com.bytedance.tux.status.refresh.TuxRefreshLayout;

/** View binding of layout notice_system_fragment: the system notices list, its refresh layout and the status container. */
public final class NoticeSystemFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final PowerList noticeList;

    public final TuxRefreshLayout noticeRefreshLayout;

    public final FrameLayout noticeStatusContainer;

    private NoticeSystemFragmentBinding(LinearLayout rootView, PowerList noticeList, TuxRefreshLayout noticeRefreshLayout, FrameLayout noticeStatusContainer) {
        this.rootView = rootView;
        this.noticeList = noticeList;
        this.noticeRefreshLayout = noticeRefreshLayout;
        this.noticeStatusContainer = noticeStatusContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NoticeSystemFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root itself for bind, while the parent still supplies
        // layout params. If attachToParent is true and parent is null, addView throws.
        View root = inflater.inflate(R.layout.notice_system_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static NoticeSystemFragmentBinding bind(View rootView) {
        // Each lookup runs only if the one before it succeeded, and id is updated before each try,
        // so the thrown message names the first missing view. For example, if noticeRefreshLayout
        // is absent, id is R.id.noticeRefreshLayout and noticeStatusContainer is never looked up.
        int id = R.id.noticeList;
        PowerList list = rootView.findViewById(id);
        if (list != null) {
            id = R.id.noticeRefreshLayout;
            TuxRefreshLayout refresh = rootView.findViewById(id);
            if (refresh != null) {
                id = R.id.noticeStatusContainer;
                FrameLayout status = rootView.findViewById(id);
                if (status != null) {
                    // The cast throws ClassCastException if the layout's root is not a
                    // LinearLayout.
                    return new NoticeSystemFragmentBinding((LinearLayout) rootView, list, refresh, status);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
