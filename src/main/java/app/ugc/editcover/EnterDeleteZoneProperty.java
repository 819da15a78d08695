/*
 * Property reference that reads the boolean enterDeleteZone from a TextStickerDeleteState, so a
 * subscriber can select just that field.
 */
package app.ugc.editcover;

import kotlin.jvm.internal.PropertyReference1Impl;
import ugc.edit.state.TextStickerDeleteState;

final class EnterDeleteZoneProperty extends PropertyReference1Impl {
    @Override
    public Object get(Object it) {
        return ((TextStickerDeleteState) it).getEnterDeleteZone();
    }

    EnterDeleteZoneProperty() {
        // Gives the owner class, the property name and the JVM getter descriptor, whose Z marks a
        // primitive boolean return.
        super(TextStickerDeleteState.class, "enterDeleteZone", "getEnterDeleteZone()Z", 0);
    }

    public final static EnterDeleteZoneProperty INSTANCE = new EnterDeleteZoneProperty();;
}
