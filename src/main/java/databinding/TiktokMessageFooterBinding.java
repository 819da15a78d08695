/*
 * Inflates or binds the TikTok messages footer layout, whose root must be a FrameLayout; only the
 * root is exposed, and bind checks no children, so it never fails on a missing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.bytedance.snail.R;

/** View binding of res/layout/tiktok_message_footer.xml (the loading footer of the TikTok messages list). */
public final class TiktokMessageFooterBinding implements ViewBinding {
    private final FrameLayout rootView;

    private TiktokMessageFooterBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static TiktokMessageFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root takes layout params from parent but is attached only by the addView below, so
        // the footer itself is returned.
        View root = inflater.inflate(R.layout.tiktok_message_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TiktokMessageFooterBinding bind(View root) {
        return new TiktokMessageFooterBinding((FrameLayout) root);
    }
}
