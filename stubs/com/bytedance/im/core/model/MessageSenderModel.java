// Stand-in for the IM SDK's message sender model (an outside SDK): the client's message sender
// (ImServiceProvider.getMessageSender); no caller asks it anything.
package com.bytedance.im.core.model;

import im.core.client.ImClientCore;

public class MessageSenderModel implements MessageSender {
    public MessageSenderModel(ImClientCore client) {
    }
}
