package sessionaction;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.R;

/**
 * What an inbox box's entrance row opens: the box's page of the main screen's navigation (the message
 * requests, the TikTok messages), which lists the box's chats. The row stands for no one user, so it
 * opens no profile.
 */
public final class BoxEntranceActions implements RequestFetchLogger {
    public static final BoxEntranceActions MESSAGE_REQUESTS = new BoxEntranceActions(R.id.messageRequestFragment);
    public static final BoxEntranceActions TIKTOK_MESSAGES = new BoxEntranceActions(R.id.tikTokMessagesFragment);

    private final int page;

    private BoxEntranceActions(int page) {
        this.page = page;
    }

    @Override
    public void openChat(FragmentActivity activity, String sessionId, String enterFrom, BusinessID bizId, NavController navController) {
        if (navController != null) {
            navController.navigate(page);
        }
    }

    @Override
    public void openProfile(FragmentActivity activity, String sessionId, String enterFrom, BusinessID bizId, NavController navController) {
    }

    @Override
    public void openProfile(FragmentActivity activity, String sessionId, BusinessID bizId) {
    }
}
