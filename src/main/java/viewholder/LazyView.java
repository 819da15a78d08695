/*
 * Wraps one view id inside a ViewHolder so setup can be requested before the view exists. A click
 * listener or id-keyed tags set before the holder is inflated are stored and applied when the view
 * is fetched; after inflation they are applied straight to the view. getAndSetupView looks the
 * view up on every call and reapplies any stored listener and tags each time.
 */
package viewholder;

import android.view.View;

import kotlin.Pair;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LazyView<T extends View> {
    private final ViewHolder holder;
    private final int viewId;
    private View.OnClickListener clickListener;
    private List<? extends Pair<Integer, ?>> tags;

    public LazyView(int viewId, ViewHolder actual) {
        Intrinsics.checkNotNullParameter(actual, "actual");
        this.viewId = viewId;
        this.holder = actual;
    }

    /**
     * With a stub-backed holder this lookup inflates the stub. If the id is not found, setup is
     * skipped and null is returned.
     */
    public final T getAndSetupView() {
        T findView = this.holder.findView(this.viewId);
        if (findView != null) {
            View.OnClickListener onClickListener = this.clickListener;
            if (onClickListener != null) {
                findView.setOnClickListener(onClickListener);
            }

            List<? extends Pair<Integer, ?>> list = this.tags;
            if (list != null) {
                for (Pair<Integer, ?> tagPair : list) {
                    findView.setTag(tagPair.getFirst().intValue(), tagPair.getSecond());
                }
            }
        }

        return findView;
    }

    public final void hide() {
        this.holder.hideView(this.viewId);
    }

    /**
     * After inflation the new listener is set directly and is not stored, and it replaces any
     * stored listener that getAndSetupView reapplied first.
     */
    public final void setClickListener(View.OnClickListener listener) {
        if (this.holder.isInflated()) {
            View view = (View) this.getAndSetupView();
            if (view != null) {
                view.setOnClickListener(listener);
            }
        } else {
            this.clickListener = listener;
        }
    }

    /**
     * After inflation, stored tags are reapplied first and then the new list is applied, so for
     * the same key the new value wins. Only before inflation is the list stored for later use.
     */
    public final void setTags(List<? extends Pair<Integer, ?>> list) {
        Intrinsics.checkNotNullParameter(list, "tags");
        if (this.holder.isInflated()) {
            T view = this.getAndSetupView();
            if (view == null) {
                return;
            }

            for (Pair<Integer, ?> tagPair : list) {
                view.setTag(tagPair.getFirst().intValue(), tagPair.getSecond());
            }

        } else {
            this.tags = list;
        }
    }

    /** The view once it exists; null before, without inflating it. */
    public final T findView() {
        return this.holder.isInflated() ? this.getAndSetupView() : null;
    }

    public final boolean isInflated() {
        return this.holder.isInflated();
    }
}
