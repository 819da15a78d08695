/*
 * Quotes a message's text as plain UiText, taken from StreakTextHelper. With compensation off,
 * three gates come first: ReplyFeatureConfig must be enabled, the sender must be found, and the
 * sender must have a non-empty display name. Failing any gate passes the message on with Proceed.
 * With compensation on, these gates are skipped and only the text itself is checked.
 */
package app.im.quote;

import app.chat.intercept.ExtensionMessageInterceptor;
import app.chat.intercept.InterceptResult;

import app.im.config.MessageStateCompensationHolder;
import app.im.config.ReplyFeatureConfig;

import app.streak.StreakTextHelper;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import kotlin.jvm.internal.Intrinsics;

import quote.QuotedTag;

import ui.text2.UiText;

/**
 * 文本消息引用内容解析器。
 * <p>
 * 消息内容为空时返回 {@link InterceptResult.Proceed}。
 */
public final class TextContentResolver implements ExtensionMessageInterceptor {

    @Override
    public InterceptResult<QuotedTag<UiText>> intercept(Message2 message) {
        Intrinsics.checkNotNullParameter(message, "msg");

        // In the compensated path no contact lookup happens, so a sender with no contact record
        // can still be quoted.
        boolean isV2 = MessageStateCompensationHolder.INSTANCE.isCompensationEnabled();
        if (!isV2) {
            // 未开启补偿时：需开启 ReplyFeatureConfig，且发送者有非空显示名
            if (!ReplyFeatureConfig.INSTANCE.isEnabled()) {
                return InterceptResult.Proceed.instance;
            }
            // The display name is used only as a gate and never appears in the returned text.
            IMUser user = IMContactApi.getInstance().getUserService().getUser(
                    String.valueOf(message.getSender()),
                    message.getSecSender());
            if (user == null) {
                return InterceptResult.Proceed.instance;
            }
            CharSequence displayName = user.getDisplayName();
            if (displayName == null || displayName.length() == 0) {
                return InterceptResult.Proceed.instance;
            }
        }

        // === 内容提取 ===
        String text = StreakTextHelper.INSTANCE.getText(message);
        // An empty text returns Proceed.
        if (text.length() == 0) {
            return InterceptResult.Proceed.instance;
        }

        // The text is wrapped without truncation or formatting.
        return new InterceptResult.Intercepted<>(new QuotedTag.ResolvedTag<>(new UiText.PlainText(text)));
    }
}
