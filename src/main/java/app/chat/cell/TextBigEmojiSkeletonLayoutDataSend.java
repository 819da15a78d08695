/*
 * Holds the skeleton layout result for a sent big-emoji text message. At construction it turns the
 * message's text content, once, into an emoji-rendered CharSequence that getText returns
 * afterwards. Equality and hashCode rest only on the skeleton result. Item identity, content
 * sameness and change payloads for diffing are passed to TextLayoutData.TextLayoutHelper.
 */
package app.chat.cell;

import com.ss.android.ugc.aweme.im.message.content.BaseContent;
import com.ss.android.ugc.aweme.im.message.content.TextContent;

import diff.DiffItem;

import text.emoji.EmojiTextUtils;

import kotlin.jvm.internal.Intrinsics;

import skeleton.SkeletonResult;

/**
 * 用于发送消息的、文本超大emoji消息的布局数据
 */
public final class TextBigEmojiSkeletonLayoutDataSend implements TextLayoutData {
    private final CharSequence text;
    private final SkeletonResult skeletonLayoutData;

    public TextBigEmojiSkeletonLayoutDataSend(SkeletonResult skeletonResult) {
        Intrinsics.checkNotNullParameter(skeletonResult, "skeletonLayoutData");
        this.skeletonLayoutData = skeletonResult;
        // getContent runs while text is still unassigned. The cast cannot fail because getContent
        // returns getTextContent's result. A null content sends null into buildEmojiText.
        TextContent textContent = (TextContent) getContent();
        this.text = EmojiTextUtils.buildEmojiText(textContent != null ? textContent.getText() : null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextBigEmojiSkeletonLayoutDataSend)) {
            return false;
        }
        TextBigEmojiSkeletonLayoutDataSend that = (TextBigEmojiSkeletonLayoutDataSend) other;
        // The text field is left out, so two instances with equal skeleton results count as equal,
        // which matches hashCode.
        return Intrinsics.areEqual(getSkeletonLayoutData(), that.getSkeletonLayoutData());
    }

    /**
     * Simply forwards to getTextContent, so callers that ask for BaseContent get the same object
     * as getTextContent.
     */
    public BaseContent getContent() {
        return getTextContent();
    }

    public TextContent getTextContent() {
        return TextLayoutData.TextLayoutHelper.getDefaultState(this);
    }

    @Override
    public CharSequence getText() {
        return this.text;
    }

    @Override
    public SkeletonResult getSkeletonLayoutData() {
        return this.skeletonLayoutData;
    }

    @Override
    public Object getChangePayload(DiffItem diffItem) {
        return TextLayoutData.TextLayoutHelper.resolveOther(this, diffItem);
    }

    @Override
    public int hashCode() {
        // Cannot be null here, since the constructor rejects a null skeleton result.
        return getSkeletonLayoutData().hashCode();
    }

    @Override
    public boolean areItemsTheSame(DiffItem diffItem) {
        return TextLayoutData.TextLayoutHelper.matchesOther(this, diffItem);
    }

    @Override
    public boolean areContentsTheSame(DiffItem diffItem) {
        // Content sameness uses matchesOtherReverse, while areItemsTheSame uses matchesOther.
        return TextLayoutData.TextLayoutHelper.matchesOtherReverse(this, diffItem);
    }

    @Override
    public String toString() {
        return "TextBigEmojiSkeletonLayoutDataSend(skeletonLayoutData=" + getSkeletonLayoutData() + ")";
    }
}
