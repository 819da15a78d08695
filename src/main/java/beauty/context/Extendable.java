/*
 * Contract for objects that receive config-store events and expose their sticker context.
 */
package beauty.context;

import app.sticker.StickerContext;
import config.SyncStateObserver;

public interface Extendable {

    void handleEvent(SyncStateObserver configStore);

    StickerContext getExtendableContext();
}
