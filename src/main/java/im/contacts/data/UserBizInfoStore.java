/*
 * Adapts the IMUserBizInfo model interface to a blocking UserBizInfoDao, converting between model
 * and entity with UserBizInfoMapper. Each method does its work synchronously on the calling thread
 * and returns its result, or Unit, directly. The Continuation argument is never used, so no call
 * suspends. Ids are filtered before the DAO is reached: insert skips a user id of 0, and lookup
 * and delete skip a null id.
 */
package im.contacts.data;

import app.imuser.UserBizInfoEntity;
import app.imuser.UserBizInfoMapper;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUserBizInfo;

import kotlin.coroutines.Continuation;

import im.contacts.dao.IMUserBizInfoDao;

import im.util.IMLog;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class UserBizInfoStore implements IMUserBizInfoDao {
    public static final UserBizInfoStoreCompanion Companion = new UserBizInfoStoreCompanion(null);
    private final UserBizInfoDao roomDao;

    public UserBizInfoStore(final UserBizInfoDao roomDao) {
        Intrinsics.checkNotNullParameter(roomDao, "roomDao");
        this.roomDao = roomDao;
    }

    public static final class UserBizInfoStoreCompanion {
        private UserBizInfoStoreCompanion() {
        }

        public UserBizInfoStoreCompanion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public Object insertOrReplace(final IMUserBizInfo bizInfo,
                         final Continuation<? super Unit> continuation) {
        // entries without a user id are not stored
        Object userBizInfo = (bizInfo.getUserId() != 0L) ? bizInfo : null;
        if (userBizInfo != null) {
            roomDao.insert(
                    UserBizInfoMapper.INSTANCE.fromUserBizInfo(bizInfo)
            );
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object getIMUserBizInfo(final Long userId, final Continuation<? super IMUserBizInfo> continuation) {
        if (userId != null) {
            // A null id returns null without a query, and an id with no stored row also returns
            // null.
            final UserBizInfoEntity entity = roomDao.getById(userId);
            if (entity != null) {
                return UserBizInfoMapper.INSTANCE.toUserBizInfo(entity);
            }
        }

        return null;
    }

    @Override
    public Object delete(final Long userId, final Continuation<? super Unit> continuation) {
        // The id is logged before the null check, so a null id is logged as "null" and then
        // ignored.
        IMLog.info("IMUserBizInfoDaoBase", "delete " + userId);
        if (userId != null) {
            roomDao.deleteById(userId);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object getTopMufUidByAffinityScore(final int limit, final Continuation<? super List<Long>> continuation) {
        // Passes the limit straight to listIds; the ordering of the ids comes from that DAO query.
        return roomDao.listIds(limit);
    }
}
