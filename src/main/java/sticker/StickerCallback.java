package sticker;

import app.selvirio.EnterSelviRioCreationFlowParam;

/**
 * Receives the parameters for entering the SelviRio creation flow.
 */
public interface StickerCallback {
    void onResult(
            EnterSelviRioCreationFlowParam selviRioCreationEntryParams
    );

}
