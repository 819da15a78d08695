// Stands for the IM SDK's message sender (ImServiceProvider.getMessageSender); no caller calls a member of it yet.
package com.bytedance.im.core.model;

public interface MessageSender {
}
