package app.resources;

public final class ResourceIds {
    // Android resource id
    public static final int resourceId;

    /** The chat input's hints: the plain one, and the one while a message is being replied to. */
    public static final int chatInputHint = R.string.im_chat_input_hint;
    public static final int replyInputHint = R.string.im_chat_reply_hint;

    static {
        // Set in a static block, so callers don't inline it as a constant.
        resourceId = 2131165411;
    }
}
