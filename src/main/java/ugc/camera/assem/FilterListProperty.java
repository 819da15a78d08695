/*
 * Exposes FilterState.filterList as a property reference. The panel fills an empty pager from it,
 * and the first entry becomes the origin item.
 */
package ugc.camera.assem;

import kotlin.jvm.internal.PropertyReference1Impl;
import app.ugc.state.FilterState;

final class FilterListProperty extends PropertyReference1Impl {
    public static final FilterListProperty INSTANCE = new FilterListProperty();

    FilterListProperty() {
        super(FilterState.class, "filterList", "getFilterList()Ljava/util/List;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((FilterState) obj).getFilterList();
    }
}
