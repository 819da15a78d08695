package app.im.inbox;

import android.content.Context;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import java.util.HashMap;
import java.util.Map;

import app.im.sayhi.SayHiSender;

/**
 * Sends a say-hi (the say-hi sticker, through SayHiSender) to an inbox row's user, entered from the
 * inbox; a recommended chat's row says so in the send's parameters.
 */
public final class SayHiHelper {
    public static final Companion Companion = new Companion();
    private static final SayHiHelper INSTANCE = new SayHiHelper();

    private SayHiHelper() {
    }

    public void sayHi(String uid, IMUser user, Context context, boolean recommendedChat) {
        Map<String, String> params = new HashMap<>();
        params.put("enter_from", "inbox");
        params.put("is_recommended_chat", recommendedChat ? "1" : "0");
        SayHiSender.INSTANCE.trackEntranceClick(context, uid, null, false, params, false, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public SayHiHelper get() {
            return INSTANCE;
        }
    }
}
