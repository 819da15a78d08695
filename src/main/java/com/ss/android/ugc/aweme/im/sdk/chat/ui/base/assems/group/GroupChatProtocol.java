/*
 * Marker interface for group chat that adds no members to ChatProtocol.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import gd.ChatProtocol;

public interface GroupChatProtocol extends ChatProtocol {

}
