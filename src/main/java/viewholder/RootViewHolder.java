/*
 * ViewHolder over a root view that already exists, so it always reports itself as inflated. It
 * finds children by id under the root and hides a child by setting it to GONE; if no child has
 * that id, hiding does nothing.
 */
package viewholder;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RootViewHolder implements ViewHolder {
    private final View root;

    public RootViewHolder(View root) {
        Intrinsics.checkNotNullParameter(root, "root");
        this.root = root;
    }

    @Override
    public boolean isInflated() {
        return true;
    }

    @Override
    public <T extends View> T findView(int viewId) {
        return this.root.findViewById(viewId);
    }

    @Override
    public void hideView(int viewId) {
        View view = this.root.findViewById(viewId);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
