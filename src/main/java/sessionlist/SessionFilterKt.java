/*
 * Provides static checks that decide whether a session item or a raw conversation belongs to a
 * given category and filter, leaving the final decision to SessionRules. Session items must first
 * pass a local-session gate, and conversations must be Conversation instances.
 */
package sessionlist;

import app.im.session2.ConversationItem;

import app.inbox.InboxFilter;
import app.inbox.MessageCategory;

import com.bytedance.im.core.model.Conversation;

import experiment.ExperimentConfig;

import localsession.LocalSession;

import kotlin.jvm.internal.Intrinsics;

import sessionrules.SessionRules;

public final class SessionFilterKt {

    /**
     * Returns true only when the item passes the local-session gate and SessionRules.checkSession
     * accepts it.
     */
    public static final boolean matchesSession(ConversationItem conversationItem, MessageCategory messageCategory, InboxFilter inboxFilter) {
        Intrinsics.checkNotNullParameter(conversationItem, "baseSession");
        Intrinsics.checkNotNullParameter(messageCategory, "sessionCategory");
        Intrinsics.checkNotNullParameter(inboxFilter, "sessionFilter");
        boolean categoryAllowed;
        // Local sessions only show in the primary list, and only when the experiment is on
        if ((conversationItem instanceof LocalSession) && (!ExperimentConfig.instance.isEnabled() || messageCategory != MessageCategory.PRIMARY)) {
            categoryAllowed = false;
        } else {
            categoryAllowed = true;
        }
        // Short-circuiting means SessionRules is consulted only for items that passed the gate.
        // For example, a LocalSession asked for SECONDARY returns false without calling
        // checkSession.
        if (!categoryAllowed || !SessionRules.instance.checkSession(conversationItem, messageCategory, inboxFilter)) {
            return false;
        }
        return true;
    }

    public static final boolean matchesConversation(Object obj, MessageCategory messageCategory, InboxFilter inboxFilter) {
        Intrinsics.checkNotNullParameter(obj, "conversation");
        Intrinsics.checkNotNullParameter(messageCategory, "sessionCategory");
        Intrinsics.checkNotNullParameter(inboxFilter, "sessionFilter");
        // Any object that is not a Conversation leaves this null and returns false before
        // SessionRules is called.
        Conversation conversation = null;
        if (obj instanceof Conversation) {
            conversation = (Conversation) obj;
        }
        if (conversation == null || !SessionRules.instance.checkConversation(conversation, messageCategory, inboxFilter)) {
            return false;
        }
        return true;
    }
}
