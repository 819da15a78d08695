/*
 * Turns a reply to a quoted message of one reference type (1809) into quoted-item UI state, using
 * a preview string stored as key/value text. intercept takes the preview from QuotePreviewCache,
 * or else from the message's local extras under "quoted_preview". When neither source has it,
 * intercept asks the cache to request one. An absent, empty, abnormal or restricted preview gives
 * fixed fallback text. A picture-type preview gives an image thumbnail or a video placeholder,
 * each with a QuotedVideoClick. Every other preview type returns Proceed.
 */
package im.quote;

import android.content.Context;

import app.chat.intercept.ContentMessageInterceptor;
import app.chat.intercept.InterceptResult;
import app.component.FallbackIconType;
import app.component.QuotePreviewType2;
import app.resources.ResourceIds4;

import preview.PreviewSource;

import chat.feedback.PreviewSourceProvider;
import chat.feedback.QuotePreviewCache;

import com.bytedance.im.core.internal.utils.StringMapParser;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.im.core.proto.ReferenceInfo;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.utils.StringUtils;

import im.entry.InviteLogger;
import im.fresco.FrescoUrlParser;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import quote.MessageClickEvent;
import quote.QuotedContent;
import quote.QuotedItemUIState;
import quote.QuotedTag;
import quote.QuotedVideoData;
import quote.media.QuotedThumbnail;

import reply.ReplyTextResolver;

import ui.text2.UiText;

import java.util.Map;

/** Default quote/reply message mapper. Handles fallback info, empty previews, and picture/video quotes. */
public final class QuoteMessageMapper implements ContentMessageInterceptor {
    private final Context context;
    private final boolean isOutgoing;
    private final BusinessID bizId;

    public QuoteMessageMapper(Context context, boolean isOutgoing, BusinessID bizId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bizId, "bizId");
        this.context = context;
        this.isOutgoing = isOutgoing;
        this.bizId = bizId;
    }

    @Override
    public InterceptResult<QuotedItemUIState> intercept(Message2 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ReferenceInfo referenceInfo = msg.getReferenceInfo();
        // A message without reference info returns Proceed before any preview work.
        if (referenceInfo == null) return InterceptResult.Proceed.INSTANCE;

        // Only quoted messages of type 1809 are handled here
        Long refTypeLong = referenceInfo.ref_message_type;
        // A null ref_message_type leaves isReply false, so such a message also returns Proceed.
        boolean isReply = false;
        if (refTypeLong != null) {
            int quotedType = (int) refTypeLong.longValue();
            InviteLogger.INSTANCE.getLogger();
            isReply = quotedType == 1809;
        }

        if (!isReply) return InterceptResult.Proceed.INSTANCE;

        // Get cached preview
        QuotePreviewCache cache = QuotePreviewCache.INSTANCE;
        String uuid = msg.getUuid();
        Intrinsics.checkNotNullExpressionValue(uuid, "msg.uuid");
        // The cache is keyed by the reply's own uuid, not by the referenced message id.
        String cachedPreview = cache.getCachedPreview(uuid);
        String previewString = cachedPreview;
        if (previewString == null) {
            previewString = (String) msg.getLocalExt().get("quoted_preview");
        }
        // The request is made only when both sources miss. This call still goes on and shows the
        // fallback text, because previewString is null.
        if (previewString == null) {
            cache.requestPreview(msg, String.valueOf(referenceInfo.referenced_message_id), bizId);
        }

        // When the string is not accepted as non-empty, an empty map is used, so every later
        // lookup returns null.
        Map<String, String> previewMap = StringUtils.isNotEmpty(previewString)
                ? StringMapParser.parse(previewString)
                : MapsKt.emptyMap();

        // Handle fallback info
        String fallbackInfoStr = (String) previewMap.get("fallback_info");
        // A value that is not a valid integer, such as "abc", becomes null and does not trigger
        // the fallback.
        Integer fallbackInfo = fallbackInfoStr != null
                ? StringsKt.toIntOrNull(fallbackInfoStr)
                : null;
        // Example: "" is true by its length. A parsed preview whose fallback_info equals the
        // ABNORMAL or RESTRICTED code is also true. Any other code, or a missing key, leaves the
        // result false.
        boolean shouldShowFallback = previewString == null
                || previewString.length() == 0
                || (fallbackInfo != null
                && (fallbackInfo.intValue() == FallbackIconType.ABNORMAL.getCode()
                || fallbackInfo.intValue() == FallbackIconType.RESTRICTED.getCode()));

        // Computed before the fallback check, but used only as the isStory flag of the click data.
        boolean isShareVideoStory = Intrinsics.areEqual(previewMap.get("scene"), "share_video_story");

        // If should show fallback, return fallback UI
        if (shouldShowFallback) {
            // Shows no tag and has no click event, the same shape AwemeQuoteMessageMapper uses for
            // unavailable videos.
            return new InterceptResult.Intercepted<>(new QuotedItemUIState(
                    false,
                    QuotedTag.UnsetTag.INSTANCE,
                    new QuotedContent.TextContent2(
                            new UiText.StringResource(ResourceIds4.resourceIdUpperP, null, 2, null)
                    ),
                    null,
                    9,
                    null
            ));
        }

        // Parse preview type
        String tagStr = previewMap.get("type");
        Integer previewType = tagStr != null
                ? StringsKt.toIntOrNull(tagStr)
                : null;
        // A missing or non-numeric type gives false.
        boolean isPicturePreview = previewType != null
                && previewType.intValue() == QuotePreviewType2.PICTURE.getCode();

        // Returns Proceed even when a valid preview of another type exists.
        if (!isPicturePreview) {
            return InterceptResult.Proceed.INSTANCE;
        }

        // Try to parse image URL
        String contentStr = previewMap.get("content");
        // The placeholder branch is taken whenever this ends up null, whether the key is missing
        // or parsing gives null.
        UrlModel imageUrl = contentStr != null
                ? FrescoUrlParser.parseUrlModel(contentStr)
                : null;

        if (imageUrl != null) {
            // Thumbnail preview for the parsed image
            PreviewSource source = PreviewSourceProvider.INSTANCE.createPreviewSource(context, msg, isOutgoing);
            // Unlike in AwemeQuoteMessageMapper, no parsed share content is passed to the
            // resolver.
            String resolvedText = ReplyTextResolver.resolve(context, msg, bizId, null);
            QuotedTag.ResolvedTag videoTag = new QuotedTag.ResolvedTag<>(new UiText.PlainText(resolvedText));
            QuotedThumbnail imageContent = new QuotedThumbnail(imageUrl, source);
            // aid comes straight from the preview map and is null when the key is absent. No user
            // or secUid is known here.
            QuotedVideoData videoData = new QuotedVideoData(
                    previewMap.get("aid"),
                    null, null,
                    Boolean.valueOf(isShareVideoStory),
                    false, 16, null);
            long refMsgId = msg.getRefMsgId();
            ReferenceInfo currentReference = msg.getReferenceInfo();
            // The reference is read again from the message, and its type goes into the click event
            // alongside refMsgId.
            Long refType = currentReference != null ? currentReference.ref_message_type : null;
            QuotedItemUIState quotedItem = new QuotedItemUIState(false, videoTag, imageContent,
                    new MessageClickEvent.QuotedVideoClick(videoData, refMsgId, refType, msg), 1, null);
            return new InterceptResult.Intercepted<>(quotedItem);
        } else {
            // Generic video preview
            String videoTitle = ReplyTextResolver.resolve(context, msg, bizId, null);
            QuotedTag.ResolvedTag videoTag2 = new QuotedTag.ResolvedTag<>(new UiText.PlainText(videoTitle));
            // The placeholder still carries a QuotedVideoClick, built the same way as in the
            // thumbnail branch.
            QuotedContent updated = QuotedContent.PlaceholderType.VIDEO.toPlaceholder();
            QuotedVideoData quoted2 = new QuotedVideoData(
                    previewMap.get("aid"),
                    null, null,
                    Boolean.valueOf(isShareVideoStory),
                    false, 16, null);
            long refMsgId = msg.getRefMsgId();
            ReferenceInfo currentReference = msg.getReferenceInfo();
            Long refType = currentReference != null ? currentReference.ref_message_type : null;
            QuotedItemUIState quoted = new QuotedItemUIState(false, videoTag2, updated,
                    new MessageClickEvent.QuotedVideoClick(quoted2, refMsgId, refType, msg), 1, null);
            return new InterceptResult.Intercepted<>(quoted);
        }
    }
}
