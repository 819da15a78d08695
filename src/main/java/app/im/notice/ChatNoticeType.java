package app.im.notice;

/** The kinds of notice (banner, popup, panel) that a chat screen can show. */
public enum ChatNoticeType {
    AI_MOJI_SUGGESTED(ChatNoticePosition.BOTTOM),
    BLOCK(ChatNoticePosition.TOP),
    BULLETIN_BOARD_INVALID(ChatNoticePosition.TOP),
    BULLETIN_BOARD_SUBSCRIBE(ChatNoticePosition.TOP),
    CHAT_REQUEST_SENT(ChatNoticePosition.BOTTOM),
    CHAT_REQUEST_START(ChatNoticePosition.BOTTOM),
    MATCHED_FRIEND(ChatNoticePosition.TOP),
    MESSAGE_REQUEST_BANNER(ChatNoticePosition.TOP),
    OUT_PUSH_GUIDE_BOTTOM(ChatNoticePosition.BOTTOM),
    OUT_PUSH_GUIDE_POPUP(ChatNoticePosition.POPUP),
    PERMISSION_MESSAGE(ChatNoticePosition.TOP),
    PERMISSION_REMINDER_BANNER(ChatNoticePosition.TOP),
    PERMISSION_REMINDER_DIALOG(ChatNoticePosition.POPUP),
    PERMISSION_REMINDER_EVERYONE(ChatNoticePosition.TOP),
    PERMISSION_REMINDER_POPUP(ChatNoticePosition.POPUP),
    PRESHOWN_STICKERS(ChatNoticePosition.BOTTOM),
    PUSH_PREVIEW(ChatNoticePosition.TOP),
    READ_RECEIPT_BOTTOM(ChatNoticePosition.BOTTOM),
    READ_RECEIPT_TOP(ChatNoticePosition.TOP),
    REPLY_STICKER_RECOMMENDATION(ChatNoticePosition.BOTTOM),
    SAFE_CONVERSATION(ChatNoticePosition.TOP),
    SAY_HI(ChatNoticePosition.BOTTOM),
    SNAIL_RELATION(ChatNoticePosition.TOP),
    SNAIL_RELATION_POPUP(ChatNoticePosition.POPUP),
    SUGGESTED_STICKERS(ChatNoticePosition.BOTTOM),
    TYPING_RECOMMENDATION(ChatNoticePosition.BOTTOM);

    private final ChatNoticePosition position;

    ChatNoticeType(ChatNoticePosition position) {
        this.position = position;
    }

    public final ChatNoticePosition getPosition() {
        return position;
    }

    /** Precedence between notices of one flow: the earlier declared type wins (a smaller value). */
    public final int getPriority() {
        return ordinal();
    }

    /** Notices of a lasting chat state (blocked, a request pending, an invalid board): never cleared to make room. */
    public final boolean isPinned() {
        switch (this) {
            case BLOCK:
            case BULLETIN_BOARD_INVALID:
            case CHAT_REQUEST_SENT:
            case CHAT_REQUEST_START:
                return true;
            default:
                return false;
        }
    }

    /** Suggestions that sending a message makes moot, so a send clears them. */
    public final boolean isDismissable() {
        switch (this) {
            case AI_MOJI_SUGGESTED:
            case OUT_PUSH_GUIDE_BOTTOM:
            case PRESHOWN_STICKERS:
            case READ_RECEIPT_BOTTOM:
            case REPLY_STICKER_RECOMMENDATION:
            case SAY_HI:
            case SUGGESTED_STICKERS:
            case TYPING_RECOMMENDATION:
                return true;
            default:
                return false;
        }
    }

    /** A request banner that takes the chat over: the list is disabled, the input and panels hidden. */
    public final boolean showsTopBanner() {
        return this == CHAT_REQUEST_START;
    }

    /** Suggested-sticker notices: the input panel closes while they show. */
    public final boolean triggersDalveNo() {
        return this == SUGGESTED_STICKERS || this == AI_MOJI_SUGGESTED;
    }

    /** Notices of a pending chat request: nothing can be typed until it is answered. */
    public final boolean blocksInput() {
        return this == CHAT_REQUEST_START || this == CHAT_REQUEST_SENT;
    }

    /** Sticker suggestions that take the action bar's place above the input. */
    public final boolean triggersStickerConfiguration() {
        switch (this) {
            case AI_MOJI_SUGGESTED:
            case PRESHOWN_STICKERS:
            case REPLY_STICKER_RECOMMENDATION:
            case SUGGESTED_STICKERS:
            case TYPING_RECOMMENDATION:
                return true;
            default:
                return false;
        }
    }

    /** Notices that close the input's camera entry (the input row is taken). */
    public final boolean triggersCamera() {
        return blocksInput();
    }
}
