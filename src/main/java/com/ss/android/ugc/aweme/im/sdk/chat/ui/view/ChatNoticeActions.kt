package com.ss.android.ugc.aweme.im.sdk.chat.ui.view

/** The two buttons of a chat's bottom notice: its action, and leaving the chat. */
class ChatNoticeActions(val onAction: () -> Unit, val onBack: () -> Unit)
