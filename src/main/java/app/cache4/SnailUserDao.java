/*
 * Declares the storage contract for cached user rows keyed by uid; the Room-backed implementation
 * fulfils it and the repository calls it.
 */
package app.cache4;

import app.snail.user.SnailUserEntity;

import java.util.List;

public interface SnailUserDao {

    void insertUser(SnailUserEntity snailUserEntity);

    void deleteUser(String uid);

    void clearAll();
    
    SnailUserEntity getUser(String uid);

    List<SnailUserEntity> getUsersByIds(List<String> uids, int limit, int offset);

    List<SnailUserEntity> getFriends();

}
