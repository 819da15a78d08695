/*
 * View binding for a FrameLayout page holding a PowerList, a nested button row, a refresh layout
 * and a content container. inflate builds the view tree and can attach it to a parent; bind then
 * checks each required child in order, hands the button row to ButtonRowBinding.bind, and throws
 * with the resource name of the first missing ID.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.tux.status.refresh.TuxRefreshLayout;

import res.ids3.InboxLayoutIds;
import res.ids3.ResourceIds;

public final class PowerListBinding implements ViewBinding {
    private final FrameLayout rootLayout;

    public final PowerList list;

    public final ButtonRowBinding buttonRowBinding;

    public final FrameLayout listContainer;

    public final TuxRefreshLayout refreshLayout;

    public final FrameLayout contentContainer;

    private PowerListBinding(FrameLayout rootLayout,
            PowerList list,
            ButtonRowBinding buttonRowBinding,
            FrameLayout listContainer,
            TuxRefreshLayout refreshLayout,
            FrameLayout contentContainer) {
        this.rootLayout = rootLayout;
        this.list = list;
        this.buttonRowBinding = buttonRowBinding;
        this.listContainer = listContainer;
        this.refreshLayout = refreshLayout;
        this.contentContainer = contentContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }

    public static PowerListBinding inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root, not the
        // parent; it is added by hand below if requested.
        View root = inflater.inflate(InboxLayoutIds.powerListPage, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static PowerListBinding bind(View rootView) {
        int viewId;
        // viewId is reassigned before each lookup so every failure message names the view that was
        // missing.
        viewId = ResourceIds.powerList;
        PowerList list = rootView.findViewById(viewId);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = ResourceIds.buttonRow;
        View buttonRowView = rootView.findViewById(viewId);
        if (buttonRowView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }
        // ButtonRowBinding.bind checks the row's own four children and throws its own error if one
        // is missing.
        ButtonRowBinding buttonRowBinding = ButtonRowBinding.bind(buttonRowView);

        // No ID lookup here: listContainer is the root itself, so it and getRoot return the same
        // FrameLayout.
        FrameLayout listContainer = (FrameLayout) rootView;

        viewId = ResourceIds.refreshLayout;
        TuxRefreshLayout refreshLayout = rootView.findViewById(viewId);
        if (refreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = ResourceIds.contentContainer;
        FrameLayout contentContainer = rootView.findViewById(viewId);
        if (contentContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // The root is cast to FrameLayout without a check; a root of another type throws
        // ClassCastException.
        return new PowerListBinding((FrameLayout) rootView, list, buttonRowBinding, listContainer, refreshLayout, contentContainer);
    }
}
