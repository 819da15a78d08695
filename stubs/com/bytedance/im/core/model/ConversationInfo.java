// Stand-in for the IM SDK's conversation info (an outside SDK): a changed conversation that the
// client hands to its conversation manager.
package com.bytedance.im.core.model;

public class ConversationInfo {
}
