/*
 * Property reference that reads the boolean showDeleteZone from a TextStickerDeleteState, so a
 * subscriber can select just that field.
 */
package app.ugc.editcover;

import kotlin.jvm.internal.PropertyReference1Impl;
import ugc.edit.state.TextStickerDeleteState;

final class ShowDeleteZoneProperty extends PropertyReference1Impl {
    @Override
    public Object get(Object it) {
        return ((TextStickerDeleteState) it).getShowDeleteZone();
    }

    ShowDeleteZoneProperty() {
        // Gives the owner class, the property name and the JVM getter descriptor, whose Z marks a
        // primitive boolean return.
        super(TextStickerDeleteState.class, "showDeleteZone", "getShowDeleteZone()Z", 0);
    }

    public final static ShowDeleteZoneProperty INSTANCE = new ShowDeleteZoneProperty();;
}
