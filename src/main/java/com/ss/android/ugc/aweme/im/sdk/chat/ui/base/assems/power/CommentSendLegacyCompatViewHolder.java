package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.CommentSendData;

/**
 * Pairs MessageViewType.COMMENT_SEND with CommentSendData cells through the shared legacy compat
 * base.
 */
public final class CommentSendLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<CommentSendData> {
    public CommentSendLegacyCompatViewHolder() {
        super(MessageViewType.COMMENT_SEND);
    }
}
