package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.ClientFakeInlineData;

/**
 * Pairs MessageViewType.CLIENT_FAKE_INLINE with ClientFakeInlineData cells through the legacy compat
 * base.
 */
public final class ClientFakeInlineLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<ClientFakeInlineData> {
    public ClientFakeInlineLegacyCompatViewHolder() {
        super(MessageViewType.CLIENT_FAKE_INLINE);
    }
}
