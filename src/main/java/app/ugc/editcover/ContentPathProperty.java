/*
 * Property reference to UgcEditState's contentPath, used as a selector when subscribing to the
 * edit state. get casts the receiver to UgcEditState and returns its content path.
 */
package app.ugc.editcover;

import kotlin.jvm.internal.PropertyReference1Impl;
import ugc.edit.state.UgcEditState;

final class ContentPathProperty extends PropertyReference1Impl {
    public static final ContentPathProperty INSTANCE = new ContentPathProperty();

    ContentPathProperty() {
        super(UgcEditState.class, "contentPath", "getContentPath()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((UgcEditState) receiver).getContentPath();
    }
}
