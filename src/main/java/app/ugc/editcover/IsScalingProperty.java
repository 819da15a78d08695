/*
 * Property reference to UgcEditState's isScaling flag, used as a selector when subscribing to the
 * edit state. get reads the flag and boxes it as a Boolean.
 */
package app.ugc.editcover;

import kotlin.jvm.internal.PropertyReference1Impl;
import ugc.edit.state.UgcEditState;

final class IsScalingProperty extends PropertyReference1Impl {
    public static final IsScalingProperty INSTANCE = new IsScalingProperty();

    IsScalingProperty() {
        super(UgcEditState.class, "isScaling", "isScaling()Z", 0);
    }

    @Override
    public Object get(Object receiver) {
        return Boolean.valueOf(((UgcEditState) receiver).getIsScaling());
    }
}
