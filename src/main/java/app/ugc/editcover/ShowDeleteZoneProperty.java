package app.ugc.editcover;

import rf2.c0_2;
import ugc.edit.state.TextStickerDeleteState;

/**
 * Reads showDeleteZone from TextStickerDeleteState. The name and getter strings must match that
 * getter; "Z" means it returns boolean.
 */
final class ShowDeleteZoneProperty extends c0_2 {
    @Override
    public Object get(Object it) {
        return ((TextStickerDeleteState) it).getShowDeleteZone();
    }

    ShowDeleteZoneProperty() {
        super(TextStickerDeleteState.class, "showDeleteZone", "getShowDeleteZone()Z", 0);
    }

    public final static ShowDeleteZoneProperty INSTANCE = new ShowDeleteZoneProperty();;
}
