/*
 * A shared first-stage check on a quoted message. When the message names a quoted message id, it
 * looks that message up in the store of the configured business. It shows empty content if the
 * message is missing, an unavailable tip if it is excluded, and otherwise passes it on with
 * Proceed. Without a quoted id, it passes on only when the message carries a shared video with an
 * item id or a reference video with an aweme id, and shows empty content otherwise.
 */
package im.quote;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.im.core.proto.ReferenceInfo;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;
import com.ss.android.ugc.aweme.utils.StringUtils;

import helper.MessageHelper;
import app.chat.intercept.ContentMessageInterceptor;
import app.chat.intercept.InterceptResult;
import kotlin.jvm.internal.Intrinsics;
import template.MessageContent;
import chat.content.ChatContentParser;
import quote.QuotedContent;
import quote.QuotedItemUIState;
import im.client2.MessageOperator;
import share.SharedAweme;
import ui.text2.UiText;
import tips.QuoteTips;
import app.im.visibility.MessageViewType;

/**
 * 公共拦截器：检查被引用内容是否已删除，未删除则放行到特定消息类型的拦截器
 */
public final class ReferenceContentChecker implements ContentMessageInterceptor {
    private final BusinessID businessId;

    public ReferenceContentChecker(BusinessID bizId) {
        Intrinsics.checkNotNullParameter(bizId, "bizId");
        this.businessId = bizId;
    }

    @Override
    public InterceptResult<QuotedItemUIState> intercept(Message2 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ReferenceInfo referenceInfo = msg.getReferenceInfo();
        String refVideoId = null;
        Long referencedMessageId;
        String id;
        if (referenceInfo != null && (referencedMessageId = referenceInfo.referenced_message_id) != null) {
            // The id makes a round trip through a string; a non-null id such as 42 is parsed back
            // to the same 42L below.
            id = String.valueOf(referencedMessageId);
        } else {
            id = null;
        }
        if (id != null) {
            // The lookup is scoped to the business id given at construction.
            Message2 referencedMessage = MessageOperator.forBusiness(this.businessId).getMessageById(Long.parseLong(id));
            if (referencedMessage == null) {
                QuotedContent.EmptyContent emptyContent = QuotedContent.EmptyContent.INSTANCE;
                return new InterceptResult.Intercepted<>(new QuotedItemUIState(false, null, emptyContent, null, 11, null));
            }
            // isExcluded here comes from messaging.MessageHelper, not from the imported
            // helper.MessageHelper used further down.
            return messaging.MessageHelper.isExcluded(referencedMessage)
                    ? new InterceptResult.Intercepted<>(new QuotedItemUIState(false, null,
                    new QuotedContent.TextContent2(new UiText.PlainText(QuoteTips.unavailableText())), null, 11, null))
                    : InterceptResult.Proceed.INSTANCE;
        }
        MessageContent content = MessageHelper.getContent(msg);
        SharedAweme sharedAweme;
        if (content != null) {
            sharedAweme = content.getSharedAweme();
        } else {
            sharedAweme = null;
        }
        // A shared video with a non-empty item id is left to the later, type-specific
        // interceptors.
        if (sharedAweme != null && StringUtils.isNotEmpty(sharedAweme.getItemId())) {
            return InterceptResult.Proceed.INSTANCE;
        }
        BaseContent baseContent = ChatContentParser.parseContent(msg);
        if (baseContent != null) {
            BaseContent.RefVideo refVideo = baseContent.getRefVideo();
            if (refVideo != null) {
                refVideoId = refVideo.getAwemeId();
            }
        }
        if (StringUtils.isNotEmpty(refVideoId)) {
            return InterceptResult.Proceed.INSTANCE;
        }
        // Reached with no quoted id, no shared item id and no reference video id.
        return new InterceptResult.Intercepted<>(new QuotedItemUIState(false, null, QuotedContent.EmptyContent.INSTANCE, null, 11, null));
    }
}
