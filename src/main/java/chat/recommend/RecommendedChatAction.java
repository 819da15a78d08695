/*
 * Defines two recommended-chat actions, each holding a fixed integer code that getCode returns.
 */
package chat.recommend;

public enum RecommendedChatAction {
    INSERT_NEW_RECOMMENDED_CHAT(1101),
    /**
     * 取消打标
     */
    REMOVE_RECOMMENDED_FLAG(1102);
    private final int code;

    RecommendedChatAction(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
