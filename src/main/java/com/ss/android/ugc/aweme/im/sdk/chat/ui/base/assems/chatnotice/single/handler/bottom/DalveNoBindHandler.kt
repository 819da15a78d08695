package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.single.handler.bottom

import android.view.ViewGroup
import app.im.notice.ChatNoticeType
import app.im.session.ImConversation
import com.ss.android.ugc.aweme.im.sdk.chat.feature.brameno.ui.DalveNoBanner
import kotlinx.coroutines.flow.StateFlow

/**
 * The AI-sticker suggestion banner (AI_MOJI_SUGGESTED) in the bottom notice container: the same banner as
 * DalveNoBannerHandler; a tap runs onClick, then lets the chat's local notices run again (onTrigger).
 */
class DalveNoBindHandler(
    container: ViewGroup,
    session: ImConversation,
    conversationId: String,
    state: StateFlow<DalveNoBanner.DisplayState>,
    onClick: () -> Unit,
    onTrigger: () -> Any?,
) : DalveNoBannerHandler(container, session, conversationId, state, { onClick(); onTrigger() }, null, ChatNoticeType.AI_MOJI_SUGGESTED)
