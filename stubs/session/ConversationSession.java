// Stand-in for the b2c (customer-service) chat SDK's session: one conversation's session and the
// messages it holds.
package session;

import com.bytedance.im.core.model.Message2;

import java.util.List;

public interface ConversationSession {
    List<Message2> getMessages();
}
