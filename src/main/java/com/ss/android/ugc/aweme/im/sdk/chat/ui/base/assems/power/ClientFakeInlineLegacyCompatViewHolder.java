package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.ClientFakeInlineData;

/**
 * Pairs MessageType2.CLIENT_FAKE_INLINE with ClientFakeInlineData cells through the legacy compat
 * base.
 */
public final class ClientFakeInlineLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<ClientFakeInlineData> {
    public ClientFakeInlineLegacyCompatViewHolder() {
        super(MessageType2.CLIENT_FAKE_INLINE);
    }
}
