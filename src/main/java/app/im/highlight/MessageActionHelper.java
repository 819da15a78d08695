package app.im.highlight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.im.message.ComponentMessageContent;
import app.im.session.ImConversation;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;
import com.ss.android.ugc.aweme.im.message.content.TextContent;

import java.util.Map;

import im.util.IMLog;
import template.MessageContent;

/**
 * Forwards a message from the long-press menu: its text (a text message's, or a text card's)
 * goes out through the system share sheet. A message without text is not forwarded (logged).
 */
public final class MessageActionHelper {
    private MessageActionHelper() {
    }

    public static void forward(ImConversation sessionInfo, Context context, BaseContent content, MessageContent messageContent,
            Message2 message, String enterFrom, Map<String, String> params) {
        String text = null;
        if (content instanceof TextContent) {
            text = ((TextContent) content).getText();
        } else if (messageContent instanceof ComponentMessageContent && ((ComponentMessageContent) messageContent).getTextComponent() != null) {
            text = ((ComponentMessageContent) messageContent).getTextComponent().getText();
        }
        if (text == null || text.isEmpty()) {
            IMLog.info("MessageActionHelper", "nothing to forward in message " + message.getUuid() + " of " + sessionInfo.getConversationId());
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, null);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /** forward with its defaults: bits 32 and 64 of mask leave out enterFrom and params. */
    public static void forward$default(ImConversation sessionInfo, Context context, BaseContent content, MessageContent messageContent,
            Message2 message, String enterFrom, Map<String, String> params, int mask, Object marker) {
        forward(sessionInfo, context, content, messageContent, message, (mask & 32) != 0 ? null : enterFrom, (mask & 64) != 0 ? null : params);
    }
}
