/*
 * ViewHolder over a ViewStub. The stub is inflated on the first findView call and the inflated
 * root is cached, so later lookups search under that root without inflating again. hideView never
 * inflates and does nothing before inflation. isInflated reports whether inflation has been
 * attempted.
 */
package viewholder;

import android.view.View;
import android.view.ViewStub;

import app.ui.ViewVisibilityKt;

import kotlin.jvm.internal.Intrinsics;

final class ViewStubHolder implements ViewHolder {
    private final ViewStub stub;
    private View inflatedView;
    private boolean inflated;

    public ViewStubHolder(ViewStub stub) {
        Intrinsics.checkNotNullParameter(stub, "stub");
        this.stub = stub;
    }

    private final View inflate() {
        if (!this.inflated) {
            // The flag is set before stub.inflate runs. If that call throws, later calls do not
            // retry and instead see a null view, so findView returns null.
            this.inflated = true;
            this.inflatedView = this.stub.inflate();
            return this.inflatedView;
        }

        return this.inflatedView;
    }

    @Override
    public <T extends View> T findView(int viewId) {
        View view = this.inflate();
        return view != null ? view.findViewById(viewId) : null;
    }

    @Override
    public void hideView(int viewId) {
        // Reads the cached root instead of calling inflate, so hiding a view never triggers
        // inflation.
        View root = this.inflatedView;
        if (root != null) {
            View child = root.findViewById(viewId);
            if (child != null) {
                ViewVisibilityKt.hide(child);
            }
        }
    }

    @Override
    public boolean isInflated() {
        return this.inflated;
    }
}
