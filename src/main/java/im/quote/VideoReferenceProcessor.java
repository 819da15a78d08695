/*
 * Builds the quoted preview for a message that carries a shared video with a non-empty item id,
 * and returns Proceed for any other message. The shared video becomes a RefVideo whose aweme id
 * selects an image, preferring a fetched video url over the cover. Its status is read once from an
 * AwemeStatusViewModel created lazily for the fragment. A normal or not-yet-known video shows
 * either a thumbnail with a quick-reply click or, when the message's local status flag is set, a
 * placeholder; an abnormal video shows an unavailable text; a missing id, image or view model
 * falls back to a placeholder. Every non-Proceed result carries reply tag text from
 * ReplyTextResolver, except the abnormal case, which uses UnsetTag.
 */
package im.quote;

import android.content.Context;

import androidx.fragment.app.Fragment;

import chat.feedback.AwemeFetchManager;
import chat.feedback.PreviewSourceProvider;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.im.core.proto.ReferenceInfo;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;
import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.AwemeStatusViewModel;

import helper.MessageHelper;
import preview.PreviewSource;
import app.chat.intercept.ContentMessageInterceptor;
import app.chat.intercept.InterceptResult;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import quote.media.QuotedThumbnail;
import template.MessageContent;
import quote.MessageClickEvent;
import quote.QuotedContent;
import quote.QuotedItemUIState;
import quote.QuotedTag;
import quote.QuotedVideoData;
import resources.R;
import share.SharedAweme;
import reply.ReplyTextResolver;
import ui.text2.UiText;
import message.ui.MessageUtilsKt;

/**
 * 视频消息引用拦截器
 */
public final class VideoReferenceProcessor implements ContentMessageInterceptor {
    private final Context context;
    private final Fragment fragment;
    private final boolean isOwnMessage;
    private final BusinessID businessId;
    /**
     * A Kotlin lazy: the factory runs on the first getAwemeStatusViewModel call, using the
     * fragment from the constructor, and the result is cached for later calls.
     */
    private final Lazy awemeStatusViewModelLazy;

    public VideoReferenceProcessor(Context context, Fragment fragment, boolean isOwnMessage, BusinessID bizId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(bizId, "bizId");
        this.context = context;
        this.fragment = fragment;
        this.isOwnMessage = isOwnMessage;
        this.businessId = bizId;
        this.awemeStatusViewModelLazy = LazyKt.lazy(new Function0<AwemeStatusViewModel>() {
            @Override
            public final AwemeStatusViewModel invoke() {
                return AwemeStatusViewModel.Companion.ViewModelFactory(fragment);
            }
        });
    }

    private final AwemeStatusViewModel getAwemeStatusViewModel() {
        return (AwemeStatusViewModel) awemeStatusViewModelLazy.getValue();
    }

    @Override
    public InterceptResult<QuotedItemUIState> intercept(Message2 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        MessageContent messageContent = MessageHelper.getContent(msg);
        SharedAweme sharedAweme;
        if (messageContent != null) {
            sharedAweme = messageContent.getSharedAweme();
        } else {
            sharedAweme = null;
        }
        // Only content with a shared video whose item id is non-empty is handled here; anything
        // else falls through to Proceed at the end.
        if (sharedAweme != null && sharedAweme.getItemId().length() != 0) {
            BaseContent.RefVideo content = MessageUtilsKt.toContent(sharedAweme);
            String e = content.getAwemeId();
            UrlModel videoUrl2;
            // Example: with aweme id "a1" and a url known to AwemeFetchManager, that url is used;
            // with no id or no fetched url, the RefVideo's cover is used, and that may itself be
            // null.
            if (e == null || (videoUrl2 = AwemeFetchManager.INSTANCE.getVideoUrl(e)) == null) {
                videoUrl2 = content.getCover();
            }
            AwemeStatusViewModel awemeStatusViewModel = getAwemeStatusViewModel();
            // All three must be present to choose by status; otherwise the placeholder result
            // after this block is returned.
            if (e != null && videoUrl2 != null && awemeStatusViewModel != null) {
                // Reads the flow's current value once, so this call does not react to later status
                // changes.
                AwemeStatusViewModel.AwemeStatus awemeStatus = (AwemeStatusViewModel.AwemeStatus) awemeStatusViewModel.getStatusFlow(e).getValue();
                QuotedItemUIState quotedItemUIState;
                // Unknown (not fetched yet) is treated like Normal, so the thumbnail shows before the status
                // resolves.
                if (awemeStatus instanceof AwemeStatusViewModel.AwemeStatus.Normal
                        || Intrinsics.areEqual(awemeStatus, AwemeStatusViewModel.AwemeStatus.Unknown.INSTANCE)) {
                    // The local ext flag defaults to "0" when absent; any other value, such as
                    // "1", switches to a placeholder with an unclickable click carrying the quoted
                    // id and type.
                    String tag = (String) msg.getLocalExt().get("feed_video_status_flag");
                    if (!Intrinsics.areEqual(tag == null ? "0" : tag, "0")) {
                        ReferenceInfo referenceInfo = msg.getReferenceInfo();
                        quotedItemUIState = new QuotedItemUIState(false, new QuotedTag.ResolvedTag(new UiText.PlainText(ReplyTextResolver.resolve(this.context, msg, this.businessId, content))),
                                QuotedContent.PlaceholderType.VIDEO.toPlaceholder(),
                                new MessageClickEvent.UnclickableClick(msg.getRefMsgId(),
                                referenceInfo != null ? referenceInfo.ref_message_type : null), 1, null);
                    } else {
                        PreviewSource c = PreviewSourceProvider.INSTANCE.createPreviewSource(this.context, msg, this.isOwnMessage);
                        // With the flag at "0", the thumbnail uses the chosen image and a preview
                        // source built for this message and isOwnMessage. The quick-reply click
                        // carries a QuotedVideoData built from the RefVideo's aweme id, author id,
                        // description and private flag, plus its source, the quoted id and the
                        // message itself.
                        quotedItemUIState = new QuotedItemUIState(false, new QuotedTag.ResolvedTag(new UiText.PlainText(ReplyTextResolver.resolve(this.context, msg, this.businessId, content))),
                                new QuotedThumbnail(videoUrl2, c),
                                new MessageClickEvent.FeedDMQuickReplyClick(new QuotedVideoData(e, content.getAuthorId(), content.getDesc(), Boolean.valueOf(content.isPrivate()), false, 16,
                                null), content.getSource(), msg.getRefMsgId(), msg), 1, null);
                    }
                } else {
                    // The status must be Normal, Unknown or Abnormal. Any other value,
                    // including null, throws.
                    if (!(awemeStatus instanceof AwemeStatusViewModel.AwemeStatus.Abnormal)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Abnormal status gives text only, taken from the unavailable-video resource,
                    // with UnsetTag and no click event.
                    int i = R.string.quote_video_unavailable;
                    quotedItemUIState = new QuotedItemUIState(false, QuotedTag.UnsetTag.INSTANCE, new QuotedContent.TextContent2(new UiText.StringResource(i, null, 2, null)), null,
                            9, null);
                }
                return new InterceptResult.Intercepted<>(quotedItemUIState);
            }
            // Fallback when the aweme id, image or view model is missing: a video placeholder with
            // the reply tag and an unclickable click carrying the quoted id and type.
            ReferenceInfo referenceInfo = msg.getReferenceInfo();
            return new InterceptResult.Intercepted<>(new QuotedItemUIState(false,
                    new QuotedTag.ResolvedTag(new UiText.PlainText(ReplyTextResolver.resolve(this.context, msg, this.businessId, content))), QuotedContent.PlaceholderType.VIDEO.toPlaceholder(),
                    new MessageClickEvent.UnclickableClick(msg.getRefMsgId(),
                    referenceInfo != null ? referenceInfo.ref_message_type : null), 1, null));
        }
        return InterceptResult.Proceed.INSTANCE;
    }
}
