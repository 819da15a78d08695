/*
 * Fluent builder that wraps a caller-supplied View as an item, with an enabled flag and a tag.
 */
package ui.builder;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewItemBuilder extends ActionItemBase {
    private View view;
    /**
     * Unlike the other item builders, this one does not set enabled in a constructor, so enabled
     * starts false.
     */
    private boolean enabled;

    public final View getView() {
        return this.view;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final ViewItemBuilder withView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        return this;
    }

    public final ViewItemBuilder withTag(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "tag");
        setTag(obj);
        return this;
    }

    public final ViewItemBuilder withEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
