package com.ss.android.ugc.aweme.im.sdk.chat.analytics

import app.events2.EventDispatcher

/** The chat list's keyboard analytics: the keyboard (or a bottom panel) was shown or hidden over the message list. */
object ImAnalytics {
    fun onKeyboardShow() {
        EventDispatcher.INSTANCE.eventLogger.logMap("im_keyboard_show", emptyMap())
    }

    fun onKeyboardHide() {
        EventDispatcher.INSTANCE.eventLogger.logMap("im_keyboard_hide", emptyMap())
    }
}
