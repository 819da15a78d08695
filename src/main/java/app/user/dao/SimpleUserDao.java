package app.user.dao;

import java.util.List;

import ui.im.IMUserEntity;

/** The SIMPLE_USER table of the chat users: insert, delete, and look up by uid or sec uid (one, or a page of several). */
public interface SimpleUserDao {
    void insertAll(List<IMUserEntity> entities);

    void deleteByUid(String uid);

    void deleteAll();

    IMUserEntity getByUid(String uid);

    List<IMUserEntity> getByUidsPaged(List<String> uids, int limit, int offset);

    IMUserEntity getBySecUid(String secUid);

    List<IMUserEntity> getBySecUidsPaged(List<String> secUids, int limit, int offset);
}
