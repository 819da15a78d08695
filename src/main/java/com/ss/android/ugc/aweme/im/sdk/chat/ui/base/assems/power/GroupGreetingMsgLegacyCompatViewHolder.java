package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.GroupGreetingMsgData;

/**
 * Pairs MessageViewType.GROUP_GREETING_MSG with GroupGreetingMsgData cells through the shared legacy
 * compat base.
 */
public final class GroupGreetingMsgLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<GroupGreetingMsgData> {
    public GroupGreetingMsgLegacyCompatViewHolder() {
        super(MessageViewType.GROUP_GREETING_MSG);
    }
}
