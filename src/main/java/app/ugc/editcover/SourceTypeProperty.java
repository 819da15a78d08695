package app.ugc.editcover;

import kotlin.jvm.internal.PropertyReference1Impl;
import ugc.edit.state.UgcEditState;

/**
 * Property reference that lets the preview subscription read sourceType from UgcEditState.
 */
final class SourceTypeProperty extends PropertyReference1Impl {
    public static final SourceTypeProperty INSTANCE = new SourceTypeProperty();

    SourceTypeProperty() {
        super(UgcEditState.class, "sourceType", "getSourceType()Lcom/bytedance/snail/ugc/impl/camera/data/NowSourceType;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((UgcEditState) receiver).getSourceType();
    }
}
