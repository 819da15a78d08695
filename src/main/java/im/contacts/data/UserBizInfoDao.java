/*
 * Persists user business info entities by user id and lists stored ids up to a limit.
 */
package im.contacts.data;

import app.imuser.UserBizInfoEntity;

import java.util.List;

public interface UserBizInfoDao {
    void insert(final UserBizInfoEntity userBizInfoEntity);

    UserBizInfoEntity getById(final long userId);

    void deleteById(final long userId);

    List<Long> listIds(final int limit);
}
