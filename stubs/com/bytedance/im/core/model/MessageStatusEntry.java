// Stands for the IM SDK's message status entry that IMHandlerCenter.queryMessageStatus lists; no caller
// reads a member of it.
package com.bytedance.im.core.model;

public class MessageStatusEntry {
}
