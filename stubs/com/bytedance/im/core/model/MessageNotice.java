// Stand-in for the IM SDK's model (an outside SDK): the message that a chat listener is handed
// when it arrives or is read (chat.api.ChatListener.onMessage/onMessageRead). No member is called.
package com.bytedance.im.core.model;

public class MessageNotice {
}
