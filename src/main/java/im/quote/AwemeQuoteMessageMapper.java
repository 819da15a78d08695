/*
 * Turns a message that shares a video into the quoted-item UI state for a reply, based on that
 * video's current status. intercept parses the content and reads the item id. It then reads one
 * snapshot of the status from AwemeStatusViewModel, which the inner initializer builds from the
 * fragment the first time it is needed. A Normal or not-yet-known video gets a thumbnail or a
 * video placeholder, and both are clickable for a quick reply. An Abnormal video gets fixed text
 * with no tag and no click. The cover is taken from AwemeFetchManager's cache before the shared
 * content's own cover.
 */
package im.quote;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.chat.intercept.ContentMessageInterceptor;
import app.chat.intercept.InterceptResult;
import app.resources.ResourceIds4;

import preview.PreviewSource;

import chat.feedback.AwemeFetchManager;
import chat.feedback.PreviewSourceProvider;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.message.content.ShareAwemeContent;
import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.AwemeStatusViewModel;

import chat.content.ChatContentParser;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import quote.MessageClickEvent;
import quote.QuotedContent;
import quote.QuotedItemUIState;
import quote.QuotedTag;
import quote.QuotedVideoData;
import quote.media.QuotedThumbnail;

import reply.ReplyTextResolver;

import ui.text2.UiText;

/** Aweme (video) quote message mapper. Uses AwemeStatusViewModel to check the quoted video's status. */
public final class AwemeQuoteMessageMapper implements ContentMessageInterceptor {
    private final BusinessID bizId;
    private final Context context;
    private final Fragment fragment;
    /**
     * Passed unchanged to PreviewSourceProvider, and only when a thumbnail is built.
     */
    private final boolean isOutgoing;
    // Status view model, created on first use for the fragment
    private final Lazy viewModelLazy = LazyKt.lazy(new AwemeStatusViewModelInitializer());

    public AwemeQuoteMessageMapper(Context context, Fragment fragment, boolean isOutgoing, BusinessID bizId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(bizId, "bizId");
        this.context = context;
        this.fragment = fragment;
        this.isOutgoing = isOutgoing;
        this.bizId = bizId;
    }

    /**
     * The first call runs AwemeStatusViewModelInitializer, and later calls return the same
     * instance held by viewModelLazy.
     */
    private final AwemeStatusViewModel getAwemeStatusViewModel() {
        return (AwemeStatusViewModel) viewModelLazy.getValue();
    }

    /**
     * Returns Proceed when the content does not parse, has no aid, or no view model is available.
     * Any status other than Normal, Unknown or Abnormal throws.
     */
    @Override
    public InterceptResult<QuotedItemUIState> intercept(Message2 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Any result that is not a ShareAwemeContent, including a null parse result, becomes null
        // here and ends the call with Proceed.
        ShareAwemeContent parsed = ChatContentParser.parse(msg) instanceof ShareAwemeContent ? (ShareAwemeContent) ChatContentParser.parse(msg) : null;
        if (parsed == null) return InterceptResult.Proceed.INSTANCE;

        // Get aweme ID (sharedContent)
        String awemeId = parsed.getItemId();
        if (awemeId == null) return InterceptResult.Proceed.INSTANCE;

        // The view model is resolved only after the id check, so a message without an item id
        // never creates it.
        AwemeStatusViewModel statusViewModel = getAwemeStatusViewModel();
        if (statusViewModel == null) return InterceptResult.Proceed.INSTANCE;

        // Build QuotedVideoData from shared content
        QuotedVideoData videoData = new QuotedVideoData(
                awemeId,
                parsed.getUser(),
                parsed.getSecUid(),
                Boolean.valueOf(parsed.isStory()),
                false, 16, null);

        // Prefer the cached cover, else the shared content's cover
        AwemeFetchManager fetchManager = AwemeFetchManager.INSTANCE;
        UrlModel cachedUrl = fetchManager.getVideoUrl(awemeId);
        UrlModel coverUrl = cachedUrl;
        // coverUrl stays null when neither source has a cover, and the Normal/Unknown branch then
        // shows the video placeholder.
        if (coverUrl == null) {
            coverUrl = parsed.getCoverUrl();
        }

        // Current status of the quoted aweme
        AwemeStatusViewModel.AwemeStatus currentStatus =
            (AwemeStatusViewModel.AwemeStatus) statusViewModel.getStatusFlow(awemeId).getValue();

        // Build UI based on status
        QuotedItemUIState quotedItem;
        // Unknown (not yet fetched) is rendered the same way as Normal, without waiting for the status to settle.
        if (currentStatus instanceof AwemeStatusViewModel.AwemeStatus.Normal
                || Intrinsics.areEqual(currentStatus, AwemeStatusViewModel.AwemeStatus.Unknown.INSTANCE)) {

            // The flag comes from the message's local extras. Only a missing value or "0" counts
            // as first load, so a flag of "1" shows the placeholder even when a cover exists.
            String localFlag = (String) msg.getLocalExt().get("feed_video_status_flag");
            boolean isFirstLoad = localFlag == null || Intrinsics.areEqual(localFlag, "0");

            // If thumbnail available, show thumbnail preview
            if (isFirstLoad && coverUrl != null) {
                // A preview source is needed only on the thumbnail path. The placeholder path
                // builds none.
                PreviewSource videoSource = PreviewSourceProvider.INSTANCE.createPreviewSource(context, msg, isOutgoing);
                QuotedTag.ResolvedTag videoTag = new
                    QuotedTag.ResolvedTag(new UiText.PlainText(
                        ReplyTextResolver.resolve(context, msg, bizId, parsed)));
                // Pairs the chosen cover (cached or shared) with that preview source.
                QuotedThumbnail imageContent = new QuotedThumbnail(coverUrl, videoSource);
                // clickData gets the same field values as videoData, so the thumbnail and
                // placeholder branches send equal payloads in their quick-reply clicks.
                QuotedVideoData clickData = new QuotedVideoData(
                    awemeId,
                    parsed.getUser(),
                    parsed.getSecUid(),
                    Boolean.valueOf(parsed.isStory()),
                    false, 16, null);
                QuotedItemUIState quotedVideo = new QuotedItemUIState(false, videoTag, imageContent,
                    new MessageClickEvent.FeedDMQuickReplyClick(
                        clickData, parsed.getAwemeType(), msg.getRefMsgId(), msg), 1, null);
                quotedItem = quotedVideo;
            } else {
                // Show generic video preview
                QuotedVideoData placeholder = videoData;
                QuotedItemUIState quotedFallback = new QuotedItemUIState(false,
                    new QuotedTag.ResolvedTag(new UiText.PlainText(
                        ReplyTextResolver.resolve(context, msg, bizId, parsed))),
                    QuotedContent.PlaceholderType.VIDEO.toPlaceholder(),
                    new MessageClickEvent.FeedDMQuickReplyClick(
                        placeholder, parsed.getAwemeType(), msg.getRefMsgId(), msg), 1, null);
                quotedItem = quotedFallback;
            }

        } else if (currentStatus instanceof AwemeStatusViewModel.AwemeStatus.Abnormal) {
            // Show fallback text
            final int unavailableRes = ResourceIds4.resourceIdUpperP;
            QuotedContent.TextContent2 fallbackContent = new QuotedContent.TextContent2(
                    new UiText.StringResource(unavailableRes, null, 2, null));
            // Abnormal (unavailable) videos get no tag and no click event.
            QuotedItemUIState blockedItem = new QuotedItemUIState(false,
                    QuotedTag.UnsetTag.INSTANCE, fallbackContent, null, 9, null);
            quotedItem = blockedItem;
        } else {
            // Any other status reaches this throw. A null value from the status flow does too,
            // because null matches neither the instanceof test nor the equality with Unknown.
            throw new NoWhenBranchMatchedException();
        }

        // Every path that neither throws nor returned early ends here, so a parsed video with an
        // id and a view model is always intercepted.
        return new InterceptResult.Intercepted<>(quotedItem);
    }

    /**
     * Captures the outer mapper's fragment. The lazy runs it once, on the first read of
     * viewModelLazy.
     */
    final class AwemeStatusViewModelInitializer extends Lambda<AwemeStatusViewModel> implements Function0<AwemeStatusViewModel> {
        AwemeStatusViewModelInitializer() {
            super(0);
        }

        @Override
        public final AwemeStatusViewModel invoke() {
            return AwemeStatusViewModel.Companion.ViewModelFactory(fragment);
        }
    }
}
