package chat.recommend;

import chatfeature.ChatListFeature;

/** The chat list's recommended chats feature (the chat list module hands it out). */
public final class RecommendedChatManager implements ChatListFeature {
    public static final RecommendedChatManager INSTANCE = new RecommendedChatManager();

    private RecommendedChatManager() {
    }
}
