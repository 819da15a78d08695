package beauty.context;

import app.sticker.StickerContext;
import config.ConfigStore;

/**
 * Receives config events and exposes the sticker context it works in.
 */
public interface Extendable {

    void handleEvent(ConfigStore configStore);

    StickerContext getExtendableContext();
}
