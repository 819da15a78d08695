package com.bytedance.snail.inbox.impl.ui.chatlist.cell;

import app.bulletin.SingleChatSessionVOWrapper;
import app.entrance.ConsumerRequestContent;
import sessionaction.FetchLogger;

/** The inbox DM list's row of a single chat (item ConsumerRequestContent, row VO SingleChatSessionVOWrapper), as the base row binds it. */
public final class ChatListSingleChatCell extends ChatListBaseCell<ConsumerRequestContent, SingleChatSessionVOWrapper, FetchLogger> {
}
