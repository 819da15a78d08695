/*
 * Sends shared moments as IM messages through EventTracker and reports some outcomes as toasts.
 * sendPhotoMessage builds an image request from the wrapper's feed id, image urls, user id and
 * name. It attaches OnMessageSent and OnMessageSentWithStatus, and each of them calls back into
 * shareTextMessage to send the wrapper's text as a second message. sendTextMessage wraps the text
 * in a TextContent, labels it with a message type derived from its emoji count, and attaches
 * ShowErrorCallback, which leads to showDialog posting a ShowDialogTask to the main thread. The
 * static helpers let those callback classes reach the private methods.
 */
package im.share;

import app.chat.uid.UidUtilsKt;

import app.component.IconComponent;
import app.component.ImageContent;
import app.component.ImageSize;
import app.component.MessageExtra;
import app.component.QueryDataComponent;
import app.component.TextComponent;
import app.component.UserComponent;

import app.ext.MainThreadKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.message.content.TextContent;

import emoji.EmojiPatterns;

import im.client2.EventTracker;

import interact.MomentContentWrapper;

import java.util.List;

import request.SendMessageRequest;

import kotlin.jvm.internal.Intrinsics;

import kotlin.TuplesKt;

/**
 * Snail分享至IM工具
 */
public final class SnailShare {
    public static final SnailShare INSTANCE = new SnailShare();

    private SnailShare() {
    }

    /**
     * Gives other classes in the package access to the private sendTextMessage.
     */
    public static final void shareTextMessage(final SnailShare share, final MomentContentWrapper wrapper) {
        share.sendTextMessage(wrapper);
    }

    public static final void showDialogStatic(final SnailShare share, final int messageRes, final int iconRes) {
        share.showDialog(messageRes, iconRes);
    }

    /**
     * The uid, feed id and entry source are recorded as event parameters, and both listeners
     * attached here send the text follow-up.
     */
    public final void sendPhotoMessage(final MomentContentWrapper msgWrapper) {
        Intrinsics.checkNotNullParameter(msgWrapper, "msgWrapper");
        EventTracker.INSTANCE
                .forBusiness(BusinessID.SNAIL_IM)
                .withUser(msgWrapper.getUid())
                .withRequest(buildSendRequest(msgWrapper))
                .withScene("snail_post")
                .withParams(MapsKt.mutableMapOf(
                        TuplesKt.to("enter_from", msgWrapper.getEnterFrom()),
                        TuplesKt.to("to_user_id", msgWrapper.getUid()),
                        TuplesKt.to("group_id", msgWrapper.getFeedId()),
                        TuplesKt.to("content_type", "photo"),
                        TuplesKt.to("message_type", "image")
                ))
                .send(UidUtilsKt.createEventListener$default(
                        null,
                        null,
                        null,
                        new OnMessageSent(msgWrapper),
                        new OnMessageSentWithStatus(msgWrapper),
                        null,
                        39,
                        null
                ));
    }

    private final void sendTextMessage(final MomentContentWrapper wrapper) {
        EventTracker.INSTANCE
                .forBusiness(BusinessID.SNAIL_IM)
                .withUser(wrapper.getUid())
                .withContent(TextContent.Companion.obtainDefault(TextContent.Companion, wrapper.getText(), null, null, 6, null))
                .withParams(MapsKt.mutableMapOf(
                        TuplesKt.to("enter_from", wrapper.getEnterFrom()),
                        TuplesKt.to("to_user_id", wrapper.getUid()),
                        TuplesKt.to("group_id", wrapper.getFeedId()),
                        TuplesKt.to("content_type", "photo"),
                        TuplesKt.to("message_type", getMessageType(wrapper.getText()))
                ))
                .send(UidUtilsKt.createEventListener$default(
                        null,
                        null,
                        null,
                        ShowErrorCallback.INSTANCE,
                        null,
                        null,
                        55,
                        null
                ));
    }

    /**
     * Classifies text by how much of it is emoji. For example, "ab" plus one emoji has length 4
     * and count 1, and 4 - 2 = 2 gives "text_emoji"; a lone emoji gives 2 - 2 = 0 and "emoji";
     * text with no emoji gives "text"; null gives an empty string.
     */
    private final String getMessageType(final String str) {
        if (str == null) {
            return "";
        }

        int emojiCount = EmojiPatterns.countEmoji(str);
        if (emojiCount <= 0) {
            return "text";
        }

        // each emoji takes two chars; nothing left means the text is emoji only
        return (str.length() - (emojiCount * 2)) <= 0 ? "emoji" : "text_emoji";
    }

    private final SendMessageRequest buildSendRequest(final MomentContentWrapper wrapper) {
        final String feedId = wrapper.getFeedId();
        final ImageSize size = new ImageSize(140, 140);
        final Object iconCompanion = IconComponent.Companion;
        final List<String> urlList = wrapper.getUrlList();
        // A null url list becomes an empty list, so the icon component never receives null.
        final List urls = urlList == null ? CollectionsKt.emptyList() : urlList;
        final ImageContent imageContent = new ImageContent(
                new IconComponent(null, urls, null, 0, 0, null, null),
                feedId,
                size
        );
        final Object userCompanion = UserComponent.Companion;
        // The uid string must be a decimal number; otherwise parseLong throws
        // NumberFormatException and no request is built.
        final Long uid = Long.parseLong(wrapper.getUid());
        final Object textCompanion = TextComponent.Companion;
        final TextComponent name = new TextComponent(wrapper.getName());
        final UserComponent user = new UserComponent(uid, name, null, null, null, null, null, null, 252, null);
        // The feed id goes both into the image content and into the query data of the message
        // extra.
        final QueryDataComponent queryData = new QueryDataComponent(wrapper.getFeedId(), null, 2, null);

        return new SendMessageRequest(
                imageContent,
                user,
                new MessageExtra(queryData)
        );
    }

    private final void showDialog(final int messageRes, final int iconRes) {
        // The toast task is queued with runOnMainThread because it shows UI, and it appears only
        // if a top activity exists when the task runs.
        MainThreadKt.runOnMainThread(new ShowDialogTask(messageRes, iconRes));
    }
}
