// Stand-in for the IM SDK's MessageStatusInfo model (an outside SDK): a message's send-status change (passed on only).
package com.bytedance.im.core.model;

public class MessageStatusInfo {
}
