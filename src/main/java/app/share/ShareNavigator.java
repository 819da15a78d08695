package app.share;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.ss.android.ugc.aweme.im.sdk.chatdetail.ui.fragment.ShareGroupChatFragment;

/**
 * Opens the sharing of a group: the group share sheet over the given activity (or, without one,
 * over the top activity).
 */
public final class ShareNavigator {
    public static final ShareNavigator INSTANCE = new ShareNavigator();

    private ShareNavigator() {
    }

    public static void shareGroup(String conversationId, String enterFrom, FragmentActivity activity) {
        ShareGroupChatFragment.Companion.show(conversationId,
                activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null, enterFrom);
    }
}
