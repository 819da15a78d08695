package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

/**
 * Typed on Object, so no dedicated cell data class backs CLIENT_FAKE_INLINE_MSG.
 */
public final class ClientFakeInlineMsgLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<Object> {
    public ClientFakeInlineMsgLegacyCompatViewHolder() {
        super(MessageType2.CLIENT_FAKE_INLINE_MSG);
    }
}
