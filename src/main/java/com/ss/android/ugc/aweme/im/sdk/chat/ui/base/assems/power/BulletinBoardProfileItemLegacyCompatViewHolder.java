/*
 * Adds no behaviour of its own: it only fixes the view type and data type for
 * IMLegacyViewHolderCompatPowerCell, which does all the binding work.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.BulletinBoardProfileItemData;

/**
 * Pairs MessageViewType.BULLETIN_BOARD_PROFILE_ITEM with BulletinBoardProfileItemData cells through
 * the legacy compat base.
 */
public final class BulletinBoardProfileItemLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<BulletinBoardProfileItemData> {
    public BulletinBoardProfileItemLegacyCompatViewHolder() {
        // This constant and the BulletinBoardProfileItemData type argument must be edited
        // together, or the base would receive a mismatched pair.
        super(MessageViewType.BULLETIN_BOARD_PROFILE_ITEM);
    }
}
