// Stand-in for the IM SDK's message model (an outside SDK): the client's message store
// (ImServiceProvider.getMessageStore), the store's own work as it stands.
package com.bytedance.im.core.model;

import im.core.client.ImClientCore;

public class MessageModel extends MessageStore {
    public MessageModel(ImClientCore client) {
    }
}
