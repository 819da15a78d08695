package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.CommentSendData;

/**
 * Pairs MessageType2.COMMENT_SEND with CommentSendData cells through the shared legacy compat
 * base.
 */
public final class CommentSendLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<CommentSendData> {
    public CommentSendLegacyCompatViewHolder() {
        super(MessageType2.COMMENT_SEND);
    }
}
