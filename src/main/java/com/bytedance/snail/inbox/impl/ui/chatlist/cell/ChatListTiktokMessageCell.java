package com.bytedance.snail.inbox.impl.ui.chatlist.cell;

import app.bulletin.TiktokMessageCellVO;
import app.entrance.LaunchConfig;
import sessionaction.FetchLogger;

/** The inbox DM list's row of the TikTok-messages entrance (item LaunchConfig, row VO TiktokMessageCellVO), as the base row binds it. */
public final class ChatListTiktokMessageCell extends ChatListBaseCell<LaunchConfig, TiktokMessageCellVO, FetchLogger> {
}
