/*
 * Inflates or binds the universal popup's frame: a root FrameLayout and a required FrameLayout
 * with id container. inflate hands the new tree to bind, which throws before building the binding
 * if that container is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.bytedance.snail.R;

/** View binding of res/layout/universal_popup.xml (the universal popup's frame; its full-screen form puts its page in the container). */
public final class UniversalPopupBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout container;

    private UniversalPopupBinding(FrameLayout rootView, FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static UniversalPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The frame gets layout params from parent but is attached only by the addView below, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.universal_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UniversalPopupBinding bind(View view) {
        FrameLayout container = view.findViewById(R.id.container);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: container");
        }
        // Throws ClassCastException when the root is not a FrameLayout.
        return new UniversalPopupBinding((FrameLayout) view, container);
    }
}
