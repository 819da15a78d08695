package reactionkeys;

/**
 * The kind of reaction a message property key holds: "e:<emoji>" an emoji, the legacy "e:love" the
 * old like, "3:<id>" an AI sticker (selvirio); see app.im.reactionkey.ReactionKeys.
 */
public final class ReactionKeyMatcher {
    public static final ReactionKeyMatcher INSTANCE = new ReactionKeyMatcher();

    private ReactionKeyMatcher() {
    }

    public boolean isEmojiKey(String key) {
        return key.startsWith("e:") && !isLegacyLoveKey(key);
    }

    public boolean isLegacyLoveKey(String key) {
        return "e:love".equals(key);
    }

    public boolean isSelvirioKey(String key) {
        return key.startsWith("3:");
    }
}
