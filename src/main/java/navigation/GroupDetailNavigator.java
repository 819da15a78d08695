package navigation;

import android.app.Activity;

import app.im.session.ImConversation;
import im.util.IMLog;

/**
 * Opens a group chat's detail page from its title bar. The first commit holds no group detail page
 * (nor a route to one), so opening it is logged and nothing is shown.
 */
public final class GroupDetailNavigator {
    private GroupDetailNavigator() {
    }

    public static void openGroupDetail(Activity activity, ImConversation chat, String enterMethod) {
        String conversationId = chat != null ? chat.getConversationId() : null;
        IMLog.info("GroupDetailNavigator", "group detail of " + conversationId + " (" + enterMethod + "): no group detail page in the app");
    }
}
