package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.GroupInviteSendData;

/**
 * Pairs MessageType2.GROUP_INVITE_SEND with GroupInviteSendData cells through the shared legacy
 * compat base.
 */
public final class GroupInviteSendLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<GroupInviteSendData> {
    public GroupInviteSendLegacyCompatViewHolder() {
        super(MessageType2.GROUP_INVITE_SEND);
    }
}
