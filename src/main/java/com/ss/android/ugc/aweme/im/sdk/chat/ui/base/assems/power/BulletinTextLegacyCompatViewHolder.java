package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.BulletinTextData;

/**
 * Pairs MessageType2.BULLETIN_TEXT with BulletinTextData cells through the shared legacy compat
 * base.
 */
public final class BulletinTextLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<BulletinTextData> {
    public BulletinTextLegacyCompatViewHolder() {
        super(MessageType2.BULLETIN_TEXT);
    }
}
