/*
 * Uses the plain text already carried by the referenced message's hint as the quote preview. Only
 * a non-null, non-empty text is intercepted; a missing hint or an empty text returns Proceed.
 */
package im.quote;

import app.chat.intercept.ContentMessageInterceptor;
import app.chat.intercept.InterceptResult;
import messaging.MessageHelper;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.common.model.ReferenceHint;

import quote.QuotedContent;
import quote.QuotedItemUIState;

import message.ui.MessageUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import ui.text2.UiText;

public final class QuoteTextProvider implements ContentMessageInterceptor {
    @Override
    public InterceptResult<QuotedItemUIState> intercept(Message2 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ReferenceHint messageContent = MessageHelper.getNudgeSource(msg);
        String text = messageContent != null ? messageContent.getText() : null;
        // When this test passes, the hint is known to be non-null, because a null hint makes text
        // null above.
        if (!(text == null || text.length() == 0)) {
            boolean isVideo = messageContent.getMsgType() == 7;
            UiText.PlainText messageText = new UiText.PlainText(text);

            // Click state comes from createDisplayState, given the type 7 flag, the ref and own
            // message ids, and the ref type, which is null when reference info is absent.
            return new InterceptResult.Intercepted<>(new QuotedItemUIState(
                    false,
                    null,
                    new QuotedContent.TextContent2(messageText),
                    MessageUtilsKt.createDisplayState(
                            isVideo,
                            msg.getRefMsgId(),
                            msg.getMsgId(),
                            msg.getReferenceInfo() != null
                                    ? msg.getReferenceInfo().ref_message_type
                                    : null),
                    3,
                    null));
        }
        return InterceptResult.Proceed.INSTANCE;
    }
}
