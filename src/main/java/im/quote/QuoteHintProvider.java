/*
 * Replaces the preview of certain referenced message types with a fixed hint string instead of
 * their content. intercept maps the hint's message type to one of several string resources;
 * unlisted or missing types return Proceed. The chosen resource becomes a StringResource when the
 * compensation flag is on, or is read into plain text through the stored context when it is off.
 * Every intercepted quote is unclickable.
 */
package im.quote;

import android.content.Context;

import app.chat.intercept.ContentMessageInterceptor;
import app.chat.intercept.InterceptResult;
import app.im.config.MessageStateCompensationHolder;
import messaging.MessageHelper;
import app.resources.ResourceIds4;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.common.model.ReferenceHint;

import quote.MessageClickEvent;
import quote.QuotedContent;
import quote.QuotedItemUIState;

import kotlin.jvm.internal.Intrinsics;

import ui.text2.UiText;

public final class QuoteHintProvider implements ContentMessageInterceptor {
    /**
     * Only read when compensation is off, to turn the resource id into a string right away.
     */
    private final Context appContext;

    public QuoteHintProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        appContext = context;
    }

    @Override
    public InterceptResult<QuotedItemUIState> intercept(Message2 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ReferenceHint messageContent = MessageHelper.getNudgeSource(msg);
        // A missing reference hint gives a null type, which fails every branch below and returns
        // Proceed.
        Integer type = messageContent != null ? messageContent.getMsgType() : null;
        int strRes;
        // Each supported message type shows a fixed hint instead of its content
        if ((type != null && type == 8) || (type != null && type == 11)) {
            strRes = ResourceIds4.resourceIdUpperH4;
        } else if (type != null && type == 25) {
            strRes = ResourceIds4.resourceIdUpperG4;
        } else if ((type != null && type == 1037) || (type != null && type == 1038) || (type != null && type == 26)) {
            strRes = ResourceIds4.resourceIdUpperE4;
        } else if (type != null && type == 43) {
            strRes = ResourceIds4.resourceIdUpperJ2;
        } else if (type != null && type == 1033) {
            strRes = ResourceIds4.resourceIdUpperD4;
        } else if ((type != null && type == 21) || (type != null && type == 1021)) {
            strRes = ResourceIds4.resourceIdUpperF4;
        } else if (type != null && type == 1034) {
            strRes = ResourceIds4.resourceIdUpperC4;
        } else {
            // Any type not listed above, such as 7, is not intercepted.
            return InterceptResult.Proceed.INSTANCE;
        }
        UiText uiText;
        if (MessageStateCompensationHolder.INSTANCE.isCompensationEnabled()) {
            uiText = new UiText.StringResource(strRes, null, 2, null);
        } else {
            String hint = appContext.getString(strRes);
            Intrinsics.checkNotNullExpressionValue(hint, "context.getString(quoteHintRes)");
            uiText = new UiText.PlainText(hint);
        }
        UiText messageText = uiText;
        return new InterceptResult.Intercepted<>(new QuotedItemUIState(
                false,
                null,
                new QuotedContent.TextContent2(messageText),
                new MessageClickEvent.UnclickableClick(
                        msg.getRefMsgId(),
                        msg.getReferenceInfo() != null ? msg.getReferenceInfo().ref_message_type : null),
                3,
                null));
    }
}
