package app.ugc.editcover;

import rf2.c0_2;
import ugc.edit.state.AddTextStickerState;

/**
 * Reads showInputAnimFinished from AddTextStickerState. The name and getter strings must match
 * that getter; "Z" means boolean.
 */
final class ShowInputAnimFinishedProperty extends c0_2 {
    @Override
    public Object get(Object it) {
        return ((AddTextStickerState) it).getShowInputAnimFinished();
    }

    ShowInputAnimFinishedProperty() {
        super(AddTextStickerState.class, "showInputAnimFinished", "getShowInputAnimFinished()Z", 0);
    }

    public final static ShowInputAnimFinishedProperty INSTANCE = new ShowInputAnimFinishedProperty();;
}
