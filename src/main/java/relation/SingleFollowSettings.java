package relation;

import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.sdk.common.controller.analytics.IMAnalyticsUtil;

/**
 * The follow relation and the video group the message events read: whether the signed-in user
 * follows someone (the known user's follow status), and the group id of the video the chat came from.
 */
public final class SingleFollowSettings {
    private static final SingleFollowSettings INSTANCE = new SingleFollowSettings();

    private final FollowService followService = new FollowService();
    private final GroupService groupService = new GroupService();

    private SingleFollowSettings() {
    }

    public static SingleFollowSettings getInstance() {
        return INSTANCE;
    }

    public FollowService followService() {
        return followService;
    }

    public GroupService groupService() {
        return groupService;
    }

    public static final class FollowService {
        /** Follow status 1 (following) or 2 (mutual) of the user the contacts module knows. */
        public boolean isFollowing(String uid) {
            IMUser user = IMContactApi.getInstance().getUserService().getUser(uid, null);
            return user != null && user.getFollowStatus() >= 1;
        }
    }

    public static final class GroupService {
        /** The group id the chat's analytics params hold (the video the chat was opened from), null when none. */
        public String getCurrentGroupId() {
            String groupId = IMAnalyticsUtil.getParam("group_id", null);
            return groupId == null || groupId.isEmpty() ? null : groupId;
        }
    }
}
