package com.ss.android.ugc.aweme.im.sdk.chat.ui.view

/** What the message-request banner's host does after the request is accepted or deleted. */
class MessageRequestBannerAction(val onAccept: (() -> Unit)?, val onDelete: (() -> Unit)?)
