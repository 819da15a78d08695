package com.ss.android.ugc.aweme.im.service.chat;

/** Service that holds the chat messages picked for a report; clear drops them. */
public interface IReportChatMsgManager {
    void clear();
}
