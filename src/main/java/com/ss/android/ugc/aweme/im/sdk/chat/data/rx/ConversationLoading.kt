package com.ss.android.ugc.aweme.im.sdk.chat.data.rx

import com.bytedance.im.core.model.Conversation

/** The open conversation (null before it is known) is loading (true) or done, as the chat room publishes it. */
class ConversationLoading(val conversation: Conversation?, val isLoading: Boolean)
