package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.GroupInviteReceiveData;

/**
 * Pairs MessageViewType.GROUP_INVITE_RECEIVE with GroupInviteReceiveData cells through the legacy
 * compat base.
 */
public final class GroupInviteReceiveLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<GroupInviteReceiveData> {
    public GroupInviteReceiveLegacyCompatViewHolder() {
        super(MessageViewType.GROUP_INVITE_RECEIVE);
    }
}
