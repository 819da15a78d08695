package im.bridge;

import app.messaging2.RecommendationSource;

import com.bytedance.keva.Keva;

/** The chat list's recommendation marks (the chat list module hands them out): when each key was last recorded, kept on the device. */
public final class ImBusinessBridge implements RecommendationSource {
    public static final ImBusinessBridge INSTANCE = new ImBusinessBridge();

    private ImBusinessBridge() {
    }

    private Keva repo() {
        return Keva.getRepo("im_chat_list_recommendation");
    }

    @Override
    public boolean hasKey(String key) {
        return repo().contains(key);
    }

    @Override
    public void clear() {
        repo().clear();
    }

    @Override
    public long getTimestamp(String key) {
        return repo().getLong(key, 0L);
    }
}
