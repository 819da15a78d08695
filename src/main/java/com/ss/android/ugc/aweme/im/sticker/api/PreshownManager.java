package com.ss.android.ugc.aweme.im.sticker.api;

import app.sticker.preshown.PreshownState;
import com.bytedance.im.core.model.Message2;

/** The preshown (suggested) sticker of the open chat: where it stands, and whether it was shown for a message. */
public interface PreshownManager {
    PreshownState currentState();

    boolean hasShownFor(Message2 message);
}
