/*
 * Property reference that reads the boolean showInputTextStickerView from an AddTextStickerState,
 * so a subscriber can select just that field and react to it.
 */
package app.ugc.editcover;

import kotlin.jvm.internal.PropertyReference1Impl;
import ugc.edit.state.AddTextStickerState;

final class ShowInputTextStickerViewProperty extends PropertyReference1Impl {
    @Override
    public Object get(Object it) {
        return ((AddTextStickerState) it).getShowInputTextStickerView();
    }

    ShowInputTextStickerViewProperty() {
        // Gives the owner class, the property name and the JVM getter descriptor, whose Z marks a
        // primitive boolean return.
        super(AddTextStickerState.class, "showInputTextStickerView", "getShowInputTextStickerView()Z", 0);
    }

    public final static ShowInputTextStickerViewProperty INSTANCE = new ShowInputTextStickerViewProperty();;
}
