package app.streak;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;
import com.ss.android.ugc.aweme.im.message.content.TextContent;

import chat.content.ChatContentParser;

/** The text a message carries, as a quote of it shows it. */
public final class StreakTextHelper {
    public static final StreakTextHelper INSTANCE = new StreakTextHelper();

    private StreakTextHelper() {
    }

    /** The text of a text message; "" for any other message or a text message without text. */
    public String getText(Message2 message) {
        BaseContent content = ChatContentParser.parseContent(message);
        String text = content instanceof TextContent ? ((TextContent) content).getText() : null;
        return text == null ? "" : text;
    }
}
