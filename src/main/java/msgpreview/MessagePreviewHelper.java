package msgpreview;

import android.content.Context;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.messagelist.api.IMMessageListApi;

import cellability.ReferenceHintApi;
import im.util.AppContextHolder;

/**
 * The one-line text of a message as a reply shows it: the message list's reference text
 * (ReferenceHintApi.getMessageReferenceText). Null when the message list service is not there.
 */
public final class MessagePreviewHelper {
    public static final MessagePreviewHelper INSTANCE = new MessagePreviewHelper();

    private MessagePreviewHelper() {}

    /** context may be null: the app context is used. */
    public String getPreviewText(Context context, Message2 message) {
        if (message == null) {
            return null;
        }
        IMMessageListApi api = IMMessageListApi.Companion.getApi();
        ReferenceHintApi hints = api == null ? null : api.getCellAbility();
        if (hints == null) {
            return null;
        }
        Context ctx = context != null ? context : AppContextHolder.INSTANCE.getAppContext();
        return hints.getMessageReferenceText(ctx, message);
    }
}
