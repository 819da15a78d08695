package app.im.group;

import app.im.session.ImConversation;

/** Which chats take message reactions from the long-press menu: single and group chats. */
public final class SessionChecker {
    private SessionChecker() {
    }

    public static boolean isSupported(ImConversation sessionInfo) {
        return sessionInfo.isSingleChat() || sessionInfo.isGroupChat();
    }
}
