/*
 * Builds a StoryReactionUiState from a message. Only a story reply with reactions enabled gets a
 * reaction. It is a text reaction when the message has no story content and parses to text, and an
 * image reaction when it parses to StoryContent. Every other path yields FontItemView.None.
 */
package chat.storyreaction.quoted;

import chat.content.ChatContentParser;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.message.content.TextContent;


import quote.MessageQuoteUtils;

import kotlin.jvm.internal.Intrinsics;

import storycontent.StoryContent;

public final class QuoteUiStateFactory {
    public static final StoryReactionUiState toStoryReactionUiState(Message2 msg, boolean reactionEnabled, boolean visible) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Either condition failing, such as a normal reply or reactions turned off, falls through
        // to the None result at the end.
        if (MessageQuoteUtils.isStoryReply(msg) && reactionEnabled) {
            if (!MessageQuoteUtils.hasStoryContent(msg)) {
                // Without story content, the parsed content is treated as text; a null parse or
                // null text gives None.
                TextContent textContent = (TextContent) ChatContentParser.parse(msg);
                if (textContent != null) {
                    String text = textContent.getText();
                    if (text != null) {
                        return new StoryReactionUiState(new FontItemView.TextReaction(text), visible);
                    }
                }
                return new StoryReactionUiState(FontItemView.None.INSTANCE, false, 2, null);
            }
            // With story content, the parsed content is cast to StoryContent and wrapped as an
            // image reaction that keeps the caller's visible flag.
            StoryContent storyContent = (StoryContent) ChatContentParser.parse(msg);
            if (storyContent == null) {
                return new StoryReactionUiState(FontItemView.None.INSTANCE, false, 2, null);
            }
            return new StoryReactionUiState(new FontItemView.ImageReaction(storyContent), visible);
        }
        return new StoryReactionUiState(FontItemView.None.INSTANCE, false, 2, null);
    }
}
