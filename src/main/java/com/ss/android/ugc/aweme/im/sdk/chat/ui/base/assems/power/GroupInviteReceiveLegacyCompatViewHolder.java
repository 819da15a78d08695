package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.GroupInviteReceiveData;

/**
 * Pairs MessageType2.GROUP_INVITE_RECEIVE with GroupInviteReceiveData cells through the legacy
 * compat base.
 */
public final class GroupInviteReceiveLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<GroupInviteReceiveData> {
    public GroupInviteReceiveLegacyCompatViewHolder() {
        super(MessageType2.GROUP_INVITE_RECEIVE);
    }
}
