package app.im.report;

import android.app.Activity;
import android.content.Context;

import com.bytedance.im.core.model.Conversation;
import com.ss.android.ugc.aweme.im.chatlist.api.IMChatListApi;

import app.im.session2.ConversationItem;
import im.chatlog.ChatLogReporter;
import im.client2.ConversationApi;

/**
 * An action of a chat list row's menu (report, ...): the row's session and conversation model in the
 * activity the list is in, the action's view type, title and icon, and what a click on it does.
 */
public abstract class ChatRowMenuAction {
    private final Activity activity;
    private final ConversationApi conversationModel;
    private final ConversationItem session;
    private final String enterFrom;

    /** enterFrom: the page the list is on (null: the inbox). */
    protected ChatRowMenuAction(Activity activity, ConversationApi conversationModel, ConversationItem session, String enterFrom) {
        this.activity = activity;
        this.conversationModel = conversationModel;
        this.session = session;
        this.enterFrom = enterFrom;
    }

    protected abstract int getViewType();

    protected abstract int getTitleRes();

    protected abstract int getIconRes();

    /** Whether the row is the user's own chat. */
    public boolean isSelfContact() {
        return false;
    }

    /** What a click on the action does. */
    protected abstract void reportClick();

    public final ConversationItem getSession() {
        return session;
    }

    /** The row's conversation, or null when its model has none. */
    public final Conversation getConversation() {
        return conversationModel == null ? null : conversationModel.getConversation();
    }

    public final Context getContext() {
        return activity;
    }

    /** Records the action taken on the row as the chat list's feedback (entrance: where the menu was). */
    public final void trackAction(String action, String entrance) {
        ChatLogReporter reporter = IMChatListApi.instance.getApi().getSearchHelper();
        ChatLogReporter.DefaultImpls.logChatListFeedback$default(reporter, enterFrom != null ? enterFrom : "homepage_message",
                session.getSessionKey(), session, action, entrance, null, 0x20, null);
    }

    /** The default-argument form: bit 2 of mask leaves entrance at its default (none). */
    public static void trackAction(ChatRowMenuAction param, String action, String entrance, int mask, Object marker) {
        param.trackAction(action, (mask & 2) != 0 ? null : entrance);
    }
}
