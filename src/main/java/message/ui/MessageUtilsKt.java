/*
 * Static helpers for message content and behavior. Two toContent overloads map an
 * AttachmentComponent or a SharedAweme into BaseContent models. createDisplayState picks the click
 * event for a message from a config switch and story data. Two accessors expose the shared bubble
 * and avatar badge style blocks.
 */
package message.ui;

import app.im.config.QuotedMessagesConfig;

import com.ss.android.ugc.aweme.im.message.content.BaseContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.component.AttachmentComponent;
import app.component.AttachmentKind;

import im.fresco.FrescoUtils;

import quote.MessageClickEvent;

import app.drawable.BadgeBuilder;

public final class MessageUtilsKt {

    public static final BaseContent.Attachment toContent(AttachmentComponent $this$toContent) {
        Intrinsics.checkNotNullParameter($this$toContent, "<this>");
        BaseContent.Attachment content = new BaseContent.Attachment();
        content.setId($this$toContent.getId());
        // The uid is stored in its String.valueOf form.
        content.setUid(String.valueOf($this$toContent.getUid()));
        // Text is always empty for attachments built here.
        content.setText("");
        content.setCover(FrescoUtils.toImage($this$toContent.getCover().getUrlList()));
        content.setAwemeType($this$toContent.getAwemeType());
        // The story flag is true only when the component type is exactly ATTACHMENT_TYPE_STORY.
        content.setStory($this$toContent.getType() == AttachmentKind.ATTACHMENT_TYPE_STORY);
        return content;
    }

    /** The video a message refers to, as the shared video of its card. */
    public static final BaseContent.RefVideo toContent(share.SharedAweme $this$toContent) {
        Intrinsics.checkNotNullParameter($this$toContent, "<this>");
        // The shared item's fields are passed positionally: item id, cover, author id, desc,
        // private flag, source.
        return new BaseContent.RefVideo($this$toContent.getItemId(), $this$toContent.getCover(), $this$toContent.getAuthorId(),
                $this$toContent.getDesc(), $this$toContent.isPrivate(), $this$toContent.getSource());
    }

    public static final MessageClickEvent createDisplayState(boolean isStory,
                                                             Long postId,
                                                             long sid,
                                                             Long createTime) {
        // When the quoted-messages config is off, every message is unclickable whatever isStory
        // says. A missing postId becomes -1.
        if (!QuotedMessagesConfig.INSTANCE.isEnabled()) {
            return new MessageClickEvent.UnclickableClick(postId != null ? postId.longValue() : -1L, createTime);
        }

        // Only a story with a postId gets a TextMessageClick, and sid is used only there. For
        // example, isStory true with postId null gives UnclickableClick(-1, createTime).
        return isStory && (postId != null)
                ? new MessageClickEvent.TextMessageClick(postId.longValue(), sid, createTime)
                : new MessageClickEvent.UnclickableClick(postId != null ? postId.longValue() : -1L, createTime);
    }

    /**
     * Each call returns the same singleton rather than a new lambda.
     */
    public static final Function1<BadgeBuilder, Unit> bubbleStyleBlock() {
        return BubbleStyleBlock.INSTANCE;
    }

    public static final Function1<BadgeBuilder, Unit> avatarStyleBlock() {
        return AvatarStyleBlock.INSTANCE;
    }

}
