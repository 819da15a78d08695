/*
 * Exposes FilterState.supportPagingFilter. The panel turns pager scaling off when paging is
 * supported and on when it is not.
 */
package ugc.camera.assem;

import kotlin.jvm.internal.PropertyReference1Impl;
import app.ugc.state.FilterState;

final class SupportPagingProperty extends PropertyReference1Impl {
    public static final SupportPagingProperty INSTANCE = new SupportPagingProperty();

    SupportPagingProperty() {
        super(FilterState.class, "supportPagingFilter", "getSupportPagingFilter()Z", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((FilterState) obj).getSupportPagingFilter();
    }
}
