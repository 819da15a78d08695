package sessionaction;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.chatroom.api.ChatRoomApi;
import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.bytedance.snail.common.base.model.ProfileMobParam;

import animation.MainFragmentDirections;
import app.chat2.ImSessionInfo;
import im.client2.ConversationApi;

/**
 * What a conversation row (single chat or group) opens: its chat room through the chat room module
 * (a group id, "inbox:2:...", as a group session 3, any other as a single chat 0), and the profile
 * of the single chat's other user.
 */
public final class ChatRowActions implements SessionRowActions {
    public static final ChatRowActions INSTANCE = new ChatRowActions();

    private ChatRowActions() {
    }

    @Override
    public void openChat(FragmentActivity activity, String sessionId, String enterFrom, BusinessID bizId, NavController navController) {
        ChatRoomApi api = ChatRoomApi.PROVIDER.getApi();
        if (sessionId == null || api == null) {
            return;
        }
        String[] parts = sessionId.split(":");
        ImSessionInfo info = new ImSessionInfo(activity, parts.length > 1 && "2".equals(parts[1]) ? 3 : 0, sessionId);
        info.setBusinessId(bizId);
        api.navigateToChat(info, navController);
    }

    @Override
    public void openProfile(FragmentActivity activity, String sessionId, String enterFrom, BusinessID bizId, NavController navController) {
        long uid = ConversationApi.Companion.getPeerUid$default(ConversationApi.companion, sessionId, null, 2, null);
        if (uid <= 0 || navController == null) {
            return;
        }
        ProfileMobParam param = new ProfileMobParam(enterFrom != null ? enterFrom : SnailEnterFrom.homepage_message.toString(),
                null, null, null, null, null, null, null, null, null, null, null);
        navController.navigate(MainFragmentDirections.Companion.actionToProfile(uid, false, param));
    }

    @Override
    public void openProfile(FragmentActivity activity, String sessionId, BusinessID bizId) {
        openProfile(activity, sessionId, null, bizId, findNavController(activity));
    }

    /** The navigation of the activity's nav host, or null when it has none. */
    private static NavController findNavController(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                return ((NavHostFragment) fragment).getNavController();
            }
        }
        return null;
    }
}
