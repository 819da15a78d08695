/*
 * Binds the camera permission prompt from either its root LinearLayout or any view containing it,
 * and exposes the request button found under that root.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.bytedance.snail.R;

/** View binding of res/layout/ugc_camera_record_request_permission_layout.xml (the camera permission prompt). */
public final class PermissionLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout requestButton;

    private PermissionLayoutBinding(LinearLayout rootView, LinearLayout requestButton) {
        this.rootView = rootView;
        this.requestButton = requestButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Binds the prompt's views: view is the prompt itself or a container holding it. */
    public static PermissionLayoutBinding bind(View view) {
        // For example, a fragment's whole view can be passed: its own id differs, so the prompt's
        // root is searched among its descendants.
        LinearLayout root = view.getId() == R.id.ugcPermissionRoot ? (LinearLayout) view : view.findViewById(R.id.ugcPermissionRoot);
        if (root == null) {
            throw new NullPointerException("Missing required view with ID: ugcPermissionRoot");
        }
        // The button is searched under the prompt's root, not under view, so a view with the same
        // id elsewhere in a container is not picked up.
        LinearLayout requestButton = root.findViewById(R.id.requestButton);
        if (requestButton == null) {
            throw new NullPointerException("Missing required view with ID: requestButton");
        }
        return new PermissionLayoutBinding(root, requestButton);
    }
}
