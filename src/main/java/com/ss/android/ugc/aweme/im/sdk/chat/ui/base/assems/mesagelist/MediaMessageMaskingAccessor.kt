package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import conversation.ConversationInfo
import kotlin.reflect.KProperty1

/**
 * 媒体消息遮罩的属性引用
 */
private val MediaMessageMaskingAccessor: KProperty1<ConversationInfo, Boolean> =
    ConversationInfo::isMediaMessageMasking
