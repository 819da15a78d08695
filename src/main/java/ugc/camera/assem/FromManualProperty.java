/*
 * Exposes FilterState.fromManual. When it is true, the panel reports a swipe_filter event after
 * moving to the current filter.
 */
package ugc.camera.assem;

import kotlin.jvm.internal.PropertyReference1Impl;
import app.ugc.state.FilterState;

final class FromManualProperty extends PropertyReference1Impl {
    public static final FromManualProperty INSTANCE = new FromManualProperty();

    FromManualProperty() {
        super(FilterState.class, "fromManual", "getFromManual()Z", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((FilterState) obj).getFromManual();
    }
}
