// Stand-in for the IM SDK's model (an outside SDK): the conversation that a chat listener is told
// was updated or removed (chat.api.ChatListener.onConversationUpdated/onConversationRemoved). No member is called.
package com.bytedance.im.core.model;

public class ConversationChange {
}
