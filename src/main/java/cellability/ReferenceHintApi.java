package cellability;

import android.content.Context;
import android.content.res.Resources;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;

import kotlin.jvm.functions.Function0;

/**
 * The message list's text ability: the one-line text a message's content shows as a session
 * preview or inside a reply's quote, and whether a message may be quoted at all.
 * (Implemented by chat.reference.ReferenceHintProvider.)
 */
public interface ReferenceHintApi {
    /** Preview text of content; senderName and message may be null. */
    String getPreviewText(Resources resources, BaseContent content, boolean isReceive, boolean isFromPeer,
                          String senderName, Message2 message);

    /** The text a reply quoting msg shows for it. */
    String getMessageReferenceText(Context context, Message2 msg);

    /** The text a reply shows for quoted content; convertToMsg gives its message when it is needed. */
    String getContentReferenceText(Context context, BaseContent refInfoContent, Function0<? extends Message2> convertToMsg);

    /** A quoted text content as "name: text" (key = the name) or plain; null for other content. */
    String formatTextWithName(Context context, String key, BaseContent content);

    boolean canQuote(Message2 message);

    /** The placeholder for content of a type this version cannot show. */
    String getUnknownPlaceholder(boolean isReceive);
}
