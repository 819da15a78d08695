package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.GroupInviteSendData;

/**
 * Pairs MessageViewType.GROUP_INVITE_SEND with GroupInviteSendData cells through the shared legacy
 * compat base.
 */
public final class GroupInviteSendLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<GroupInviteSendData> {
    public GroupInviteSendLegacyCompatViewHolder() {
        super(MessageViewType.GROUP_INVITE_SEND);
    }
}
