/*
 * Stores, removes and looks up one user's base info by uid.
 */
package im.contacts.data;

import app.imuser.UserBaseInfo;

public interface UserBaseInfoDao {
    void insert(final UserBaseInfo userBaseInfo);

    void deleteById(final long uid);

    UserBaseInfo getById(final long uid);
}
