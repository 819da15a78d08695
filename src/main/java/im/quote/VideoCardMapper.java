/*
 * Turns a live-room message into one of two quoted cards, chosen only by whether its content has a
 * cover URL. A cover gives a QuotedThumbnail and a LiveCardClick that carries the parsed content.
 * No cover gives the video placeholder with an unclickable event. Every other message returns
 * Proceed.
 */
package im.quote;

import chat.content.ChatContentParser;
import app.chat.intercept.ContentMessageInterceptor;
import app.chat.intercept.InterceptResult;
import chat.content.LiveRoomContent;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;
import quote.MessageClickEvent;
import quote.QuotedContent;
import quote.QuotedItemUIState;
import quote.media.QuotedThumbnail;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps live room content to quoted item UI state.
 */
public final class VideoCardMapper
    implements ContentMessageInterceptor {

    @Override
    public InterceptResult<QuotedItemUIState> intercept(Message2 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");

        // Only a live room message's content (type 1021, a LiveRoomContent) is handled; anything else proceeds.
        BaseContent content = msg.getMsgType() == 1021 ? ChatContentParser.parseContent(msg, 1021) : null;
        LiveRoomContent liveContent = null;

        // Content from other message types is null and fails this check, as does a parse result of
        // any other class.
        if (content instanceof LiveRoomContent) {
             liveContent = (LiveRoomContent) content;
        };

        if (liveContent == null) {
            return InterceptResult.Proceed.instance;
        }

        // Create the thumbnail for the video
        QuotedContent thumbnail;
        UrlModel coverUrl = liveContent.getCoverUrl();

        // The two branches pass identical state arguments and differ only in their content and
        // click event.
        if (coverUrl == null) {
            // Placeholder when there is no cover
            thumbnail = QuotedContent.PlaceholderType.VIDEO.toPlaceholder();
            MessageClickEvent event = new MessageClickEvent.UnclickableClick(
                    msg.getRefMsgId(),
                    msg.getReferenceInfo() != null ? msg.getReferenceInfo().ref_message_type:null
            );



            QuotedItemUIState uiState = new QuotedItemUIState( false, null, thumbnail, event, 3, null);
            return new InterceptResult.Intercepted<>(uiState);
        } else {
            // Wraps the cover URL; the remaining arguments are fixed.
            thumbnail = new QuotedThumbnail(
                    coverUrl,
                    null,
                    2,
                    null
            );
            // Carries the parsed LiveRoomContent with the referenced id and ref type, and the type
            // is null without reference info.
            MessageClickEvent event = new MessageClickEvent.LiveCardClick(
                    liveContent,
                    msg.getRefMsgId(),
                    msg.getReferenceInfo() != null ? msg.getReferenceInfo().ref_message_type:null
            );



            QuotedItemUIState uiState = new QuotedItemUIState( false, null, thumbnail, event, 3, null);
            return new InterceptResult.Intercepted<>(uiState);
        }
    }
}
