/*
 * Builds a filter that matches notice items whose type equals the given type. Only the type is
 * compared.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common

import app.im.notice.ChatNoticeItem
import app.im.notice.ChatNoticeType

internal fun dismissNoticeWithIdFilter(type: ChatNoticeType): suspend ChatNoticeItem.() -> Boolean = {
    this.type == type
}
