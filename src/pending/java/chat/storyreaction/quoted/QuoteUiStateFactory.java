package chat.storyreaction.quoted;

import chatcontent.ChatContentParser;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.message.content.TextContent;

import messagehelper.MessageHelper;

import messageutil.MessageQuoteUtils;

import kotlin.jvm.internal.Intrinsics;

import storycontent.StoryContent;

public final class QuoteUiStateFactory {
    /**
     * Content comes only from a story reply with reactions enabled. Every other path yields None.
     */
    public static final StoryReactionUiState toStoryReactionUiState(Message2 msg, boolean reactionEnabled, boolean visible) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (MessageQuoteUtils.isStoryReply(msg) && reactionEnabled) {
            // A story reply with no story content falls back to the message text. A null parse or
            // null text gives None.
            if (!MessageQuoteUtils.hasStoryContent(msg)) {
                TextContent textContent = (TextContent) ChatContentParser.parse(msg);
                if (textContent != null) {
                    String text = textContent.getText();
                    if (text != null) {
                        return new StoryReactionUiState(new StoryReactionContent.Text(text), visible);
                    }
                }
                // None results are always built as not visible, whatever the visible argument
                // says.
                return new StoryReactionUiState(StoryReactionContent.None.INSTANCE, false, 2, null);
            }
            StoryContent storyContent = (StoryContent) MessageHelper.getContent(msg);
            if (storyContent == null) {
                return new StoryReactionUiState(StoryReactionContent.None.INSTANCE, false, 2, null);
            }
            return new StoryReactionUiState(new StoryReactionContent.Story(storyContent), visible);
        }
        return new StoryReactionUiState(StoryReactionContent.None.INSTANCE, false, 2, null);
    }
}
