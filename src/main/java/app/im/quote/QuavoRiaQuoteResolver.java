/*
 * Turns a message into quote text when the platform service's text converter recognizes its
 * content; when the converter returns null, the message is passed on with Proceed. For recognized
 * content it looks up the sender. The compensation flag then picks either the formatted UiText
 * builder or the plain-string builder, and a null from either builder also falls back to Proceed.
 * The platform service is looked up through PlatformServiceSupplier on the first
 * getPlatformService call, so the service locator is first consulted during the first intercept,
 * not at construction.
 */
package app.im.quote;

import app.chat.intercept.ExtensionMessageInterceptor;
import app.chat.intercept.InterceptResult;

import app.im.config.MessageStateCompensationHolder;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.IQuavoRiaPlatformService;

import im.util.AccountUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import quote.QuotedTag;

import ui.text2.UiText;

public final class QuavoRiaQuoteResolver implements ExtensionMessageInterceptor {
    /**
     * Kotlin's default lazy is synchronized, so the locator lookup runs at most once and every
     * later call reuses the same service.
     */
    private final Lazy platformService = LazyKt.lazy(PlatformServiceSupplier.INSTANCE);

    private final IQuavoRiaPlatformService getPlatformService() {
        return (IQuavoRiaPlatformService) platformService.getValue();
    }

    @Override
    public InterceptResult<QuotedTag<UiText>> intercept(Message2 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // The converter decides whether this resolver handles the message; a null result is the
        // only early exit before the user lookup.
        String quoteText = getPlatformService().getTextConverter().convert(msg.getContent());
        if (quoteText == null) {
            return InterceptResult.Proceed.instance;
        }
        // Sender looked up by numeric id as a string plus sec id; the user may come back null.
        IMUser user = IMContactApi.getInstance().getUserService().getUser(String.valueOf(msg.getSender()), msg.getSecSender());
        // Both branches share the same inputs and differ only in the builder method used and in
        // how its result is wrapped.
        if (MessageStateCompensationHolder.INSTANCE.isCompensationEnabled()) {
            UiText formattedText = buildFormattedText(quoteText, user);
            return formattedText != null ? new InterceptResult.Intercepted(new QuotedTag.ResolvedTag(formattedText)) : InterceptResult.Proceed.instance;
        }
        String plainText = buildPlainText(quoteText, user);
        return plainText != null ? new InterceptResult.Intercepted(new QuotedTag.ResolvedTag(new UiText.PlainText(plainText))) : InterceptResult.Proceed.instance;
    }

    private UiText buildFormattedText(String quoteText, IMUser user) {
        // A missing user passes a null uid to isCurrentUser. The nickname becomes null, which
        // ellipsize turns into "". Mask 1 selects the default limit of 17, so a 20-character
        // nickname becomes its first 17 characters plus "...".
        boolean isOtherUser = !AccountUtil.isCurrentUser(user != null ? user.getUid() : null);
        String ellipsize = TextEllipsizer.ellipsize(user != null ? user.getNickName() : null, 0, 1, null);
        return getPlatformService().getQuoteTextBuilder().buildFormattedText(isOtherUser, quoteText, ellipsize);
    }

    /**
     * This mirrors buildFormattedText but returns a raw string, which intercept wraps in
     * UiText.PlainText.
     */
    private String buildPlainText(String quoteText, IMUser user) {
        boolean isOtherUser = !AccountUtil.isCurrentUser(user != null ? user.getUid() : null);
        String ellipsize = TextEllipsizer.ellipsize(user != null ? user.getNickName() : null, 0, 1, null);
        return getPlatformService().getQuoteTextBuilder().buildPlainText(isOtherUser, quoteText, ellipsize);
    }
}
