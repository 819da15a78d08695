package app.chat.vo.right;

/**
 * The right part of a special row (TikTok messages, message requests) with nothing unread: no badge, and
 * unlike RightViewHidden the row keeps its leading icon.
 */
public final class NoSessionAvatar implements RightViewContent {
    public static final NoSessionAvatar INSTANCE = new NoSessionAvatar();

    private NoSessionAvatar() {
    }
}
