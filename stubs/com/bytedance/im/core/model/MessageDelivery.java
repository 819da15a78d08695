// Stand-in for the IM SDK's model (an outside SDK): the message that a chat listener is told was
// sent or received (chat.api.ChatListener.onMessageSent/onMessageReceived). No member is called.
package com.bytedance.im.core.model;

public class MessageDelivery {
}
