/*
 * Exposes the protocol enum's conversation type values as int constants, read once when the class
 * loads, for code that compares raw type numbers.
 */
package im.core.client;

import com.bytedance.im.core.proto.ConversationType;

public abstract class ConversationTypes {
    public static final int BROADCAST_TYPE = ConversationType.BROADCAST_CHAT.getValue();
    public static final int GROUP_TYPE = ConversationType.GROUP_CHAT.getValue();
    public static final int LIVE_TYPE = ConversationType.LIVE_CHAT.getValue();
    public static final int ONE_TO_ONE_TYPE = ConversationType.ONE_TO_ONE_CHAT.getValue();
}
