/*
 * Wraps a non-null View as a SelviRioContext with value equality. Two wrappers are equal when
 * their views are equal, and the hash comes from the view. Params built on the same view therefore
 * compare equal.
 */
package app.selvirio;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewContext implements SelviRioContext {
    private final View view;

    public ViewContext(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ViewContext) {
            ViewContext viewContext = (ViewContext) object;
            return Intrinsics.areEqual(this.view, viewContext.view);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.view.hashCode();
    }

    @Override
    public String toString() {
        // The printed label reads SelviRioContextWrapperView rather than the class name.
        return "SelviRioContextWrapperView(view=" + this.view + ")";
    }
}
