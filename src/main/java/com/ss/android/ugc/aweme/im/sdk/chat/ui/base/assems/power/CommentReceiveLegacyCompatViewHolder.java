package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.CommentReceiveData;

/**
 * Pairs MessageViewType.COMMENT_RECEIVE with CommentReceiveData cells through the shared legacy
 * compat base.
 */
public final class CommentReceiveLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<CommentReceiveData> {
    public CommentReceiveLegacyCompatViewHolder() {
        super(MessageViewType.COMMENT_RECEIVE);
    }
}
