/*
 * Inflates or binds the QR code page layout and exposes its root LinearLayout, nav bar, constraint
 * layout, title text and icon. inflate passes the new tree to bind, which looks up the four
 * children by id in one step.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bytedance.snail.R;
import com.bytedance.snail.common.base.widget.SuxNavBar;

/** View binding of res/layout/profile_qr_code_show_fragment.xml (the QR code page). */
public final class ProfileQrCodeShowFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final SuxNavBar qrCodeShowPageNavBar;
    public final ConstraintLayout rootConstraint;
    public final TextView titleText;
    public final ImageView icon;

    private ProfileQrCodeShowFragmentBinding(LinearLayout rootView, SuxNavBar qrCodeShowPageNavBar, ConstraintLayout rootConstraint,
                                             TextView titleText, ImageView icon) {
        this.rootView = rootView;
        this.qrCodeShowPageNavBar = qrCodeShowPageNavBar;
        this.rootConstraint = rootConstraint;
        this.titleText = titleText;
        this.icon = icon;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ProfileQrCodeShowFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent supplies only layout params here; the addView below attaches the view when
        // attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.profile_qr_code_show_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfileQrCodeShowFragmentBinding bind(View root) {
        // No lookup is checked, so a field is null when the layout lacks its id, and a root that
        // is not a LinearLayout throws ClassCastException.
        return new ProfileQrCodeShowFragmentBinding((LinearLayout) root, root.findViewById(R.id.qrCodeShowPageNavBar),
                root.findViewById(R.id.rootConstraint), root.findViewById(R.id.titleText), root.findViewById(R.id.icon));
    }
}
