/*
 * View binding for a ConstraintLayout screen with an action row, back icon, title, PowerList2
 * list, nav bar, empty-state container and status view. inflate creates the tree from
 * InboxLayoutIds.screenPage and can attach it to a parent. bind looks up seven children by ID in a
 * fixed order, throwing with the resource name of the first one missing, and casts each to its
 * expected type.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bytedance.ies.powerlist.PowerList2;
import com.bytedance.snail.common.base.widget.SuxNavBar;
import com.bytedance.tux.icon.TuxIconView;
import com.bytedance.tux.input.TuxTextView;
import com.bytedance.tux.status.TuxStatusView;

import res.ids3.InboxLayoutIds;
import res.ids3.ResourceIds;

public final class ScreenBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;

    public final LinearLayout actionRow;

    public final TuxIconView backIcon;

    public final TuxTextView titleText;

    public final PowerList2 list;

    public final SuxNavBar navBar;

    public final FrameLayout emptyContainer;

    public final TuxStatusView statusView;

    private ScreenBinding(ConstraintLayout rootLayout,
            ConstraintLayout contentLayout,
            LinearLayout actionRow,
            TuxIconView backIcon,
            TuxTextView titleText,
            PowerList2 list,
            SuxNavBar navBar,
            FrameLayout emptyContainer,
            TuxStatusView statusView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.actionRow = actionRow;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.list = list;
        this.navBar = navBar;
        this.emptyContainer = emptyContainer;
        this.statusView = statusView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static ScreenBinding inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so the root, not the parent, is returned; parent may be null
        // only when attachToParent is false, because addView below would throw.
        View root = inflater.inflate(InboxLayoutIds.screenPage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScreenBinding bind(View rootView) {
        // Get the content layout (same as root for constraint layout)
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        // viewId always holds the ID being looked up, so each failure message names the missing
        // view.
        int viewId;
        viewId = ResourceIds.actionRow;
        View actionRowView = rootView.findViewById(viewId);
        // Each lookup fails fast: once one view is missing, later ones are not searched; for
        // example, a missing backIcon stops bind before screenTitleText is tried.
        if (actionRowView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }
        // The null check runs before the cast, so a missing view gives the named
        // NullPointerException while a view of the wrong type gives ClassCastException.
        LinearLayout actionRow = (LinearLayout) actionRowView;

        viewId = ResourceIds.backIcon;
        View backIconView = rootView.findViewById(viewId);
        if (backIconView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }
        TuxIconView backIcon = (TuxIconView) backIconView;

        viewId = ResourceIds.screenTitleText;
        View titleView = rootView.findViewById(viewId);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }
        TuxTextView titleText = (TuxTextView) titleView;

        // The list must be a PowerList2, unlike PowerListBinding, which expects a PowerList.
        viewId = ResourceIds.powerList2;
        View listView = rootView.findViewById(viewId);
        if (listView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }
        PowerList2 list = (PowerList2) listView;

        viewId = ResourceIds.navBar;
        View navBarView = rootView.findViewById(viewId);
        if (navBarView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }
        SuxNavBar navBar = (SuxNavBar) navBarView;

        viewId = ResourceIds.emptyContainer;
        View emptyContainerView = rootView.findViewById(viewId);
        if (emptyContainerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }
        FrameLayout emptyContainer = (FrameLayout) emptyContainerView;

        // statusView is the last check; the binding is built only once all seven lookups have
        // succeeded.
        viewId = ResourceIds.statusView;
        View statusViewView = rootView.findViewById(viewId);
        if (statusViewView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }
        TuxStatusView statusView = (TuxStatusView) statusViewView;

        // The root is passed twice, as rootLayout and contentLayout, so getRoot and contentLayout
        // return the same ConstraintLayout.
        return new ScreenBinding((ConstraintLayout) rootView, contentLayout, actionRow, backIcon, titleText, list, navBar, emptyContainer, statusView);
    }
}
