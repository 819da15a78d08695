package messagerequest;

/**
 * Where a chat input sends what is typed (app.im.message3.ChatInputState keeps one as its send
 * target); its callers only name the type.
 */
public class AimojiPanelAdapter {
}
