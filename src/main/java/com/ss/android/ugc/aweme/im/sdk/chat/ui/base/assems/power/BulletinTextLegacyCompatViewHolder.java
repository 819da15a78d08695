package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.BulletinTextData;

/**
 * Pairs MessageViewType.BULLETIN_TEXT with BulletinTextData cells through the shared legacy compat
 * base.
 */
public final class BulletinTextLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<BulletinTextData> {
    public BulletinTextLegacyCompatViewHolder() {
        super(MessageViewType.BULLETIN_TEXT);
    }
}
