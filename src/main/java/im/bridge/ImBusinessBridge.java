/*
 * Singleton RecommendationSource that forwards each call to RecommendedChatManager: hasKey asks
 * whether the key is recommended, getTimestamp returns its recommended timestamp, and clear calls
 * tryToShowInAppPush.
 */
package im.bridge;

import app.messaging2.RecommendationSource;
import chat.recommend.RecommendedChatManager;

import chatlog.ChatLogTags;

public final class ImBusinessBridge implements RecommendationSource {
    public static final ImBusinessBridge INSTANCE = new ImBusinessBridge();
    private static final RecommendationSource.RecommendationStore config = ChatLogTags.STORE;

    private ImBusinessBridge() {
    }

    @Override
    public void clear() {
        RecommendedChatManager.INSTANCE.tryToShowInAppPush();
    }

    @Override
    public boolean hasKey(String str) {
        return RecommendedChatManager.INSTANCE.isRecommended(str);
    }

    @Override
    public long getTimestamp(String str) {
        return RecommendedChatManager.INSTANCE.getRecommendedTimestamp(str);
    }
}
