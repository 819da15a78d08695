/*
 * User lookups: continuation-taking fetches of user ids, of users by uid with a source, and of
 * business info; a direct getUser that can fetch when absent; a key per user; and a Boolean
 * StateFlow for user changes.
 */
package im.user;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUserBizInfo;

import coroutines.internal.Continuation;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public interface ImUserProvider {
    Object fetchUserIds(int count, Continuation<? super List<Long>> continuation);

    Object fetchUsers(List<String> uids, String source, Continuation<? super List<? extends IMUser>> continuation);

    IMUser getUser(String uid, boolean fetchIfAbsent, String secUid);

    Object getUserBizInfo(Long uid, Continuation<? super IMUserBizInfo> continuation);

    String getUserKey(IMUser user);

    StateFlow<Boolean> observeUserChanges();
}
