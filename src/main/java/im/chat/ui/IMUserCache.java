/*
 * Contract for getting, saving and checking IMUser entries by id and for setting an integer follow
 * status.
 */
package im.chat.ui;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

public interface IMUserCache {
    IMUser getUser(String userId);
    void saveUser(IMUser user);
    boolean hasUser(String userId);
    void updateFollowStatus(String userId, int followStatus);
}
