package im.share;

import com.bytedance.im.core.model.Message2;
import com.bytedance.snail.R;

import app.meta.AppContext;

/** The title a quote shows for a shared video: the "[Video]" hint of the shared-video message types (8 and 11). */
public final class ShareTitleHelper {
    public static final ShareTitleHelper instance = new ShareTitleHelper();

    private ShareTitleHelper() {
    }

    /** The title's string resource, or null when the message is of another type. */
    public Integer getNumericTitle(Message2 message) {
        int type = message.getMsgType();
        return type == 8 || type == 11 ? Integer.valueOf(R.string.quote_hint_8_11) : null;
    }

    /** The title's text, empty when the message is of another type. */
    public String getTitleText(Message2 message) {
        Integer title = getNumericTitle(message);
        return title == null ? "" : AppContext.getContext().getString(title);
    }
}
