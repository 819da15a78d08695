/*
 * Turns a message's quote reference into the text shown in its quote preview, and every path
 * returns Intercepted, never Proceed. intercept chooses between two paths using the compensation
 * flag. With the flag on, the text comes from the message's resolved content and is computed
 * lazily. With the flag off, a Message2 is rebuilt from the reference hint and its text is fetched
 * at once. Both paths fall back to an empty, unclickable quote when the hint or the rebuilt
 * message or content is missing.
 */
package im.quote;

import android.content.Context;

import app.chat.intercept.ContentMessageInterceptor;
import app.chat.intercept.InterceptResult;
import app.im.config.MessageStateCompensationHolder;
import messaging.MessageHelper;
import app.message.ext.MessageExtKt;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.common.model.ReferenceHint;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;
import com.ss.android.ugc.aweme.im.messagelist.api.IMMessageListApi;

import message.ui.MessageUtilsKt;

import kotlin.jvm.functions.Function1;

import quote.MessageClickEvent;
import quote.QuotedContent;
import quote.QuotedItemUIState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.text2.UiText;

public final class QuoteContentProvider implements ContentMessageInterceptor
{
    /**
     * Passed to the message list API for both the eager and the lazy text lookups, and held for
     * the provider's lifetime.
     */
    private final Context appContext;

    public QuoteContentProvider(Context context)
    {
        Intrinsics.checkNotNullParameter(context, "context");
        appContext = context;
    }

    @Override
    public InterceptResult<QuotedItemUIState> intercept(Message2 msg)
    {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // The flag is read on every call, so changing it affects later messages without rebuilding
        // the provider.
        return MessageStateCompensationHolder.INSTANCE.isCompensationEnabled()
                ? createQuoteWithContent(msg)
                : createQuoteWithImMessage(msg);
    }

    /**
     * Eager path: rebuilds the referenced message from the reference hint and asks the cell
     * ability for its reference text right away.
     */
    private InterceptResult<QuotedItemUIState> createQuoteWithImMessage(Message2 message)
    {
        ReferenceHint messageContent;
        messageContent = MessageHelper.getNudgeSource(message);
        // Without a reference hint there is nothing to show, so the result is an empty plain text
        // with an unclickable event. That event still carries the ref id and the ref type, which
        // is null when reference info is absent.
        if (messageContent == null)
            return new InterceptResult.Intercepted<>(new QuotedItemUIState(
                    false,
                    null,
                    new QuotedContent.TextContent2(new UiText.PlainText("")),
                    new MessageClickEvent.UnclickableClick(
                            message.getRefMsgId(),
                            message.getReferenceInfo() != null ? message.getReferenceInfo().ref_message_type : null),
                    3,
                    null));
        else
        {
            // buildMessage can return null. In that case control reaches the return after this if,
            // which gives the same empty fallback as a missing hint.
            Message2 message2 = MessageExtKt.buildMessage(messageContent);
            if (message2 != null)
            {
                // Here the type 7 check reads the rebuilt message, while the lazy path reads the
                // type from the hint itself.
                boolean isVideo = message2.getMsgType() == 7;
                // The text is computed now with the stored context, so the PlainText is fixed at
                // intercept time.
                String messageAbstract = IMMessageListApi.Companion.getApi()
                        .getCellAbility()
                        .getMessageReferenceText(appContext, message2);
                UiText.PlainText messageText = new UiText.PlainText(messageAbstract);
                return new InterceptResult.Intercepted<>(new QuotedItemUIState(
                        false,
                        null,
                        new QuotedContent.TextContent2(messageText),
                        MessageUtilsKt.createDisplayState(
                                isVideo,
                                message.getRefMsgId(),
                                message.getMsgId(),
                                message.getReferenceInfo() != null ? message.getReferenceInfo().ref_message_type : null),
                        3,
                        null));
            }

            return new InterceptResult.Intercepted<>(new QuotedItemUIState(
                    false,
                    null,
                    new QuotedContent.TextContent2(new UiText.PlainText("")),
                    new MessageClickEvent.UnclickableClick(
                            message.getRefMsgId(),
                            message.getReferenceInfo() != null ? message.getReferenceInfo().ref_message_type : null),
                    3,
                    null));
        }
    }

    /**
     * Lazy path: uses the hint for the type 7 check and for the message supplier, but resolves
     * content from the message passed to intercept.
     */
    private InterceptResult<QuotedItemUIState> createQuoteWithContent(Message2 message)
    {
        ReferenceHint messageContent = MessageHelper.getNudgeSource(message);
        if (messageContent == null)
            return new InterceptResult.Intercepted<>(new QuotedItemUIState(
                    false,
                    null,
                    new QuotedContent.TextContent2(new UiText.PlainText("")),
                    new MessageClickEvent.UnclickableClick(
                            message.getRefMsgId(),
                            message.getReferenceInfo() != null ? message.getReferenceInfo().ref_message_type : null),
                    3,
                    null));
        else
        {
            // A null content leads to the empty, unclickable fallback in the else branch.
            BaseContent baseContent = MessageExtKt.resolveContent(message);
            if (baseContent != null)
            {
                // Resolves the displayed abstract lazily, once a context is available
                final class ContentTextResolver extends Lambda<String> implements Function1<Context, String>
                {
                    @Override
                    public final String invoke(Context it)
                    {
                        // The Context argument is only null-checked; the text lookup itself uses
                        // the stored application context.
                        Intrinsics.checkNotNullParameter(it, "it");
                        return IMMessageListApi.Companion.getApi()
                                .getCellAbility()
                                .getContentReferenceText(appContext, baseContent, new QuoteMessageSupplier(messageContent));
                    }

                    ContentTextResolver()
                    {
                        super(1);
                    }
                }

                // The content's toString goes in as the LazyText's first argument. The resolver is
                // stored rather than run, so no reference text is computed during intercept.
                UiText uiText = new UiText.LazyText(baseContent.toString(),
                        new ContentTextResolver());

                UiText messageText = uiText;
                boolean isVideo = messageContent.getMsgType() == 7;
                return new InterceptResult.Intercepted<>(new QuotedItemUIState(
                        false,
                        null,
                        new QuotedContent.TextContent2(messageText),
                        MessageUtilsKt.createDisplayState(
                                isVideo,
                                message.getRefMsgId(),
                                message.getMsgId(),
                                message.getReferenceInfo() != null ? message.getReferenceInfo().ref_message_type : null
                        ),
                        3,
                        null));
            }
            else
            {
                return new InterceptResult.Intercepted<>(new QuotedItemUIState(
                        false,
                        null,
                        new QuotedContent.TextContent2(new UiText.PlainText("")),
                        new MessageClickEvent.UnclickableClick(
                                message.getRefMsgId(),
                                message.getReferenceInfo() != null ? message.getReferenceInfo().ref_message_type : null),
                        3,
                        null));
            }
        }
    }
}
