/*
 * Property reference that reads textStickerData from an AddTextStickerState, so a subscriber can
 * select the sticker data currently being edited.
 */
package app.ugc.editcover;

import kotlin.jvm.internal.PropertyReference1Impl;
import ugc.edit.state.AddTextStickerState;

final class TextStickerDataProperty extends PropertyReference1Impl {
    @Override
    public Object get(Object it) {
        return ((AddTextStickerState) it).getTextStickerData();
    }

    TextStickerDataProperty() {
        // Gives the owner class, the property name and the JVM getter descriptor, which here names
        // an object return type.
        super(AddTextStickerState.class, "textStickerData", "getTextStickerData()Lcom/bytedance/snail/ugc/impl/sticker/textsticker/models/TextStickerData;", 0);
    }

    public final static TextStickerDataProperty INSTANCE = new TextStickerDataProperty();;
}
