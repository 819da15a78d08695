package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;
import celldata.ClientFakeInlineMsgData;

/**
 * Pairs MessageType2.CLIENT_FAKE_INLINE_MSG with ClientFakeInlineMsgData cells.
 */
public final class ClientFakeInlineMsgLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<ClientFakeInlineMsgData> {
    public ClientFakeInlineMsgLegacyCompatViewHolder() {
        super(MessageType2.CLIENT_FAKE_INLINE_MSG);
    }
}
