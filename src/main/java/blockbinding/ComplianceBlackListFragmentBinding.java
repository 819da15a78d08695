/*
 * Binds the blocked-users layout's list and status container to fields. inflate builds the layout
 * without attaching it, adds it to the parent when asked, and hands the root to bind. bind looks
 * up the list first and the status container second, and throws as soon as one of them is absent.
 */
package blockbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.bytedance.ies.powerlist.PowerList2;
import com.bytedance.snail.R;

/** View binding of layout compliance_black_list_fragment: the blocked users list and the status container over it. */
public final class ComplianceBlackListFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final PowerList2 blockList;

    public final FrameLayout statusContainer;

    private ComplianceBlackListFragmentBinding(LinearLayout rootView, PowerList2 blockList, FrameLayout statusContainer) {
        this.rootView = rootView;
        this.blockList = blockList;
        this.statusContainer = statusContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ComplianceBlackListFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachToParent true with a null parent
        // makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.compliance_black_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static ComplianceBlackListFragmentBinding bind(View rootView) {
        // id always holds the id being looked up, so the exception below names the view not found:
        // block_list when the list is absent, otherwise block_status_container.
        int id = R.id.block_list;
        PowerList2 list = rootView.findViewById(id);
        if (list != null) {
            id = R.id.block_status_container;
            FrameLayout status = rootView.findViewById(id);
            if (status != null) {
                // The cast assumes the layout's root is a LinearLayout.
                return new ComplianceBlackListFragmentBinding((LinearLayout) rootView, list, status);
            }
        }
        // Reached only after a lookup returned null; when the list is absent, the status container
        // is never looked up.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
