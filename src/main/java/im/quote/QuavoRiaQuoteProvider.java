/*
 * Builds a quote preview from the referenced message's content after passing that content through
 * the text converter of the QuavoRia platform service. The service is fetched through
 * QuavoRiaServiceLookup on the first intercept and reused for every later call. A quote state is
 * produced only when the hint, its content and the converted text are all present and non-empty.
 * Every other case returns Proceed.
 */
package im.quote;

import app.chat.intercept.ContentMessageInterceptor;
import app.chat.intercept.InterceptResult;
import messaging.MessageHelper;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.common.model.ReferenceHint;
import com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.IQuavoRiaPlatformService;

import quote.QuotedItemUIState;
import quote.QuotedContent;

import message.ui.MessageUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import ui.text2.UiText;

public final class QuavoRiaQuoteProvider implements ContentMessageInterceptor
{
    /**
     * Kotlin's lazy runs the lookup on the first getValue call and caches the result, so the
     * service locator is not queried for each message.
     */
    private final Lazy serviceLazy = LazyKt.lazy(QuavoRiaServiceLookup.INSTANCE);

    private IQuavoRiaPlatformService getService()
    {
        return (IQuavoRiaPlatformService) serviceLazy.getValue();
    }

    @Override
    public InterceptResult<QuotedItemUIState> intercept(Message2 msg)
    {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ReferenceHint messageContent = MessageHelper.getNudgeSource(msg);
        if (messageContent != null)
        {
            String content = messageContent.getContent();
            if (content != null)
            {
                String convertedText = getService().getTextConverter().convert(content);
                // A null converter result counts the same as an empty string. For example, a
                // converted result of "" gives len 0 and Proceed, while "ok" gives len 2 and an
                // intercepted quote.
                int len = convertedText != null ? convertedText.length() : 0;
                if (len != 0)
                {
                    boolean isVideo = messageContent.getMsgType() == 7;
                    UiText.PlainText messageText = new UiText.PlainText(convertedText);
                    return new InterceptResult.Intercepted<>(new QuotedItemUIState(
                            false,
                            null,
                            new QuotedContent.TextContent2(messageText),
                            MessageUtilsKt.createDisplayState(
                                    isVideo,
                                    msg.getRefMsgId(),
                                    msg.getMsgId(),
                                    msg.getReferenceInfo() != null ? msg.getReferenceInfo().ref_message_type : null),
                            3,
                            null));
                }
            }
        }
        return InterceptResult.Proceed.INSTANCE;
    }
}
