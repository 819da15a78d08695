package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import ap1.ChatState

/**
 * 定位消息索引的属性引用
 */
private val ScrollToMsgIdxAccessor = ChatState::scrollTarget
