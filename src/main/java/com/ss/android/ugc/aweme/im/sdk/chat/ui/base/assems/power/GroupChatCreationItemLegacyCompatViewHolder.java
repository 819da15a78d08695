package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.GroupChatCreationItemData;

/**
 * Pairs MessageViewType.GROUP_CHAT_CREATION_ITEM with GroupChatCreationItemData cells through the
 * legacy compat base.
 */
public final class GroupChatCreationItemLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<GroupChatCreationItemData> {
    public GroupChatCreationItemLegacyCompatViewHolder() {
        super(MessageViewType.GROUP_CHAT_CREATION_ITEM);
    }
}
