package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.CommentReceiveData;

/**
 * Pairs MessageType2.COMMENT_RECEIVE with CommentReceiveData cells through the shared legacy
 * compat base.
 */
public final class CommentReceiveLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<CommentReceiveData> {
    public CommentReceiveLegacyCompatViewHolder() {
        super(MessageType2.COMMENT_RECEIVE);
    }
}
