package diagnostics;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import im.util.IMLog;

/**
 * Logs how a single chat was opened: the chat's user (or that there was none), its session id
 * and enter scene, under the opening page's tag.
 */
public final class UserSessionMonitor {
    private UserSessionMonitor() {
    }

    public static void report(IMUser user, String sessionId, int enterScene, String tag) {
        if (user == null) {
            IMLog.error(tag, "open chat without user, session " + sessionId + ", scene " + enterScene);
        } else {
            IMLog.info(tag, "open chat with user " + user.getUid() + ", session " + sessionId + ", scene " + enterScene);
        }
    }
}
