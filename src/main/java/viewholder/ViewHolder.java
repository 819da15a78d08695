/*
 * Abstracts a view container that may be created lazily, with a factory that chooses the
 * implementation. If the root has a view with the given id, that view is cast to ViewStub and
 * wrapped in a stub-backed holder; if it has none, the root itself is wrapped.
 */
package viewholder;

import android.view.View;
import android.view.ViewStub;

import kotlin.jvm.internal.Intrinsics;

public interface ViewHolder {
    ViewHolderFactory FACTORY = ViewHolderFactory.INSTANCE;

    boolean isInflated();

    <T extends View> T findView(int viewId);

    void hideView(int viewId);

    final class ViewHolderFactory {
        static final ViewHolderFactory INSTANCE = new ViewHolderFactory();

        public final ViewHolder create(View root, int viewId) {
            Intrinsics.checkNotNullParameter(root, "root");

            // If the id matches a view that is not a ViewStub, this cast throws
            // ClassCastException.
            ViewStub stub = (ViewStub) root.findViewById(viewId);
            if (stub != null) {
                return new ViewStubHolder(stub);
            }
            
            return new RootViewHolder(root);
        }

        private ViewHolderFactory() {}
    }
}
