/*
 * Implements ImUserProvider by delegating user lookups, batch fetches, biz info and the syncing
 * state flow to IMContactManager2.INSTANCE. The Continuation-taking methods return whatever the
 * manager returns. It also derives a relation key from the follow statuses.
 */
package gallania;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUserBizInfo;

import im.user.ImUserProvider;
import im.contacts.helper.IMContactManager2;

import coroutines.internal.Continuation;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ImUserRepository implements ImUserProvider {

    @Override
    public IMUser getUser(String uid, boolean refresh, String scene) {
        // The uid must parse as a Long. Null or non-numeric input such as "abc" returns null
        // without calling the manager.
        if (uid == null) return null;
        Long userId = StringsKt.toLongOrNull(uid);
        if (userId == null) return null;
        return IMContactManager2.INSTANCE.getIMUser(userId, refresh, scene);
    }

    @Override
    public Object fetchUsers(List<String> list, String string, Continuation<? super List<? extends IMUser>> continuation) {
        return IMContactManager2.INSTANCE.fetchIMUsers(list, string, continuation);
    }

    @Override
    public Object getUserBizInfo(Long id, Continuation<? super IMUserBizInfo> continuation) {
        return IMContactManager2.INSTANCE.fetchBizInfo(id, continuation);
    }

    @Override
    public StateFlow<Boolean> observeUserChanges() {
        return IMContactManager2.INSTANCE.getSyncingFlow();
    }

    @Override
    public Object fetchUserIds(int i, Continuation<? super List<Long>> continuation) {
        return IMContactManager2.INSTANCE.fetchIMUidList(i, continuation);
    }

    @Override
    public String getUserKey(IMUser iMUser) {
        Intrinsics.checkNotNullParameter(iMUser, "imUser");
        // A follow status of 1, 2 or 4 is returned as its own digit. Otherwise a follower status
        // of 1 gives "3" and anything else gives "0". For example, follow status 0 with follower
        // status 1 gives "3", and follow status 2 gives "2" whatever the follower status.
        if (iMUser.getFollowStatus() != 1 && iMUser.getFollowStatus() != 2 && iMUser.getFollowStatus() != 4) {
            return iMUser.getFollowerStatus() == 1 ? "3" : "0";
        }
        return String.valueOf(iMUser.getFollowStatus());
    }
}
