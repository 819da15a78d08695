package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.GroupGreetingMsgData;

/**
 * Pairs MessageType2.GROUP_GREETING_MSG with GroupGreetingMsgData cells through the shared legacy
 * compat base.
 */
public final class GroupGreetingMsgLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<GroupGreetingMsgData> {
    public GroupGreetingMsgLegacyCompatViewHolder() {
        super(MessageType2.GROUP_GREETING_MSG);
    }
}
