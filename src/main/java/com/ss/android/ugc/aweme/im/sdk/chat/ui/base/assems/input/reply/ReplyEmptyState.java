/*
 * Stateless placeholder state returned as MessageReplyVM's default.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.reply;

import app.subscribe.AssemFragmentState;

public final class ReplyEmptyState implements AssemFragmentState {
    ReplyEmptyState() {
    }
}
