package app.im.event;

import com.bytedance.im.core.proto.BusinessID;

import java.util.LinkedHashMap;
import java.util.Map;

import app.im.session2.ConversationItem;
import data.SessionMediator;

/**
 * An inbox event's parameters for one session: its conversation id and, when the session source
 * knows the session, its unread count; then the extra parameters given.
 */
public final class EventBuilder {
    public static final Companion Companion = new Companion();

    private final Map<String, String> params;

    private EventBuilder(Map<String, String> params) {
        this.params = params;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public static final class Companion {
        private Companion() {
        }

        public EventBuilder build(SessionMediator mediator, String sessionId, Map<String, String> extra) {
            Map<String, String> params = new LinkedHashMap<>();
            params.put("conversation_id", sessionId == null ? "" : sessionId);
            ConversationItem session = mediator == null ? null : mediator.getConversation(sessionId, BusinessID.SNAIL_IM);
            if (session != null) {
                params.put("unread_count", String.valueOf(session.getUnreadCount()));
            }
            if (extra != null) {
                params.putAll(extra);
            }
            return new EventBuilder(params);
        }

        /** build with its defaults: bit 2 of mask leaves out the extra parameters. */
        public static EventBuilder build(SessionMediator mediator, String sessionId, Map<String, String> extra, int mask, Object marker) {
            return Companion.build(mediator, sessionId, (mask & 2) != 0 ? null : extra);
        }
    }
}
