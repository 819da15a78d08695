/*
 * A filter that selects a notice item exactly when its type is marked dismissable.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common

import app.im.notice.ChatNoticeItem

internal val DismissBannerOnSendCoroutine: suspend ChatNoticeItem.() -> Boolean = {
    this.type.isDismissable
}
