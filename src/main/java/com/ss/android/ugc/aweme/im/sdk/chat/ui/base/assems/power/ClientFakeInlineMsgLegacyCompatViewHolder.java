/*
 * Adds no behaviour; it only fixes the view type and cell data type that the shared compat base
 * works with.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;
import celldata.ClientFakeInlineMsgData;

/**
 * Pairs MessageViewType.CLIENT_FAKE_INLINE_MSG with ClientFakeInlineMsgData cells.
 */
public final class ClientFakeInlineMsgLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<ClientFakeInlineMsgData> {
    public ClientFakeInlineMsgLegacyCompatViewHolder() {
        // Keep this constant in step with the ClientFakeInlineMsgData type argument.
        super(MessageViewType.CLIENT_FAKE_INLINE_MSG);
    }
}
