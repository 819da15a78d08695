package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.GroupSystemMsgData;

/**
 * Pairs MessageViewType.GROUP_SYSTEM_MSG with GroupSystemMsgData cells through the shared legacy
 * compat base.
 */
public final class GroupSystemMsgLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<GroupSystemMsgData> {
    public GroupSystemMsgLegacyCompatViewHolder() {
        super(MessageViewType.GROUP_SYSTEM_MSG);
    }
}
