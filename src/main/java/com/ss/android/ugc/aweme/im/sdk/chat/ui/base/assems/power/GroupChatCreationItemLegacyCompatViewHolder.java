package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.GroupChatCreationItemData;

/**
 * Pairs MessageType2.GROUP_CHAT_CREATION_ITEM with GroupChatCreationItemData cells through the
 * legacy compat base.
 */
public final class GroupChatCreationItemLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<GroupChatCreationItemData> {
    public GroupChatCreationItemLegacyCompatViewHolder() {
        super(MessageType2.GROUP_CHAT_CREATION_ITEM);
    }
}
