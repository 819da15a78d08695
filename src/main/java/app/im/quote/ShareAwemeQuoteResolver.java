/*
 * Resolves the quote text for share-aweme messages and passes every other message on with Proceed.
 * Once the message type matches, it always intercepts, choosing a string-resource title when
 * compensation is on and a plain title string when it is off.
 */
package app.im.quote;

import app.chat.intercept.ExtensionMessageInterceptor;
import app.chat.intercept.InterceptResult;

import app.im.config.MessageStateCompensationHolder;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.message.content.ShareAwemeContent;

import im.share.ShareTitleHelper;

import kotlin.jvm.internal.Intrinsics;

import quote.QuotedTag;

import ui.text2.UiText;

/**
 * 分享视频消息引用内容解析器。
 * <p>
 * 委托给 {@link ShareTitleHelper} 获取标题：补偿开启时返回 {@link UiText.StringResource}，
 * 否则返回 {@link UiText.PlainText}。
 */
public final class ShareAwemeQuoteResolver implements ExtensionMessageInterceptor {

    @Override
    public InterceptResult<QuotedTag<UiText>> intercept(Message2 message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        if (!ShareAwemeContent.isShareAwemeMessage(message)) {
            return InterceptResult.Proceed.instance;
        }

        // The compensation flag is read on each call, so the chosen variant can change between
        // messages.
        UiText result = MessageStateCompensationHolder.INSTANCE.isCompensationEnabled()
                ? buildTextV2(message)
                : buildTextV1(message);
        return new InterceptResult.Intercepted<>(new QuotedTag.ResolvedTag<>(result));
    }

    private UiText buildTextV2(Message2 message) {
        Integer titleResId = ShareTitleHelper.instance.getNumericTitle(message);
        // A missing resource id still intercepts, with empty plain text, rather than proceeding.
        if (titleResId == null) {
            return new UiText.PlainText("");
        }
        return new UiText.StringResource(titleResId.intValue(), null, 2, null);
    }

    private UiText buildTextV1(Message2 message) {
        // Whatever title text the helper returns is wrapped in PlainText unchanged.
        String titleString = ShareTitleHelper.instance.getTitleText(message);
        return new UiText.PlainText(titleString);
    }
}
