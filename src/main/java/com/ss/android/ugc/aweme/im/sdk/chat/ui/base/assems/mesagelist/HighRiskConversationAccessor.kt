package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import conversation.ConversationInfo
import kotlin.reflect.KProperty1

/**
 * 高危会话的属性引用
 */
private val HighRiskConversationAccessor: KProperty1<ConversationInfo, Boolean> =
    ConversationInfo::isHighRiskConversation
