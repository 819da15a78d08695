package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.BulletinBoardProfileItemData;

/**
 * Pairs MessageType2.BULLETIN_BOARD_PROFILE_ITEM with BulletinBoardProfileItemData cells through
 * the legacy compat base.
 */
public final class BulletinBoardProfileItemLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<BulletinBoardProfileItemData> {
    public BulletinBoardProfileItemLegacyCompatViewHolder() {
        super(MessageType2.BULLETIN_BOARD_PROFILE_ITEM);
    }
}
