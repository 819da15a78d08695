/*
 * Exposes FilterState.currFilter as a property reference. The panel selects or shows this filter
 * when filling or syncing the pager.
 */
package ugc.camera.assem;

import kotlin.jvm.internal.PropertyReference1Impl;
import app.ugc.state.FilterState;

final class CurrFilterProperty extends PropertyReference1Impl {
    public static final CurrFilterProperty INSTANCE = new CurrFilterProperty();

    CurrFilterProperty() {
        super(FilterState.class, "currFilter", "getCurrFilter()Lcom/ss/android/ugc/aweme/filter/FilterBean;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((FilterState) obj).getCurrFilter();
    }
}
