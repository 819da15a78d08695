/*
 * Converts between the stored UserBizInfoEntity, which keeps account tags and camera info as JSON
 * text, and the IMUserBizInfo model, which holds them as UserTags and UserCameraInfo objects.
 * Scalar fields are copied unchanged in both directions. The object fields go through private
 * toJson and fromJson helpers, which catch any exception, log it and return null, so a failed
 * conversion becomes a missing value rather than an exception.
 */
package app.imuser;

import android.util.Log;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUserBizInfo;
import com.ss.android.ugc.aweme.utils.JsonUtils;

import app.im.contact.UserCameraInfo;
import app.im.contact.UserTags;
import im.util.IMLog;
import kotlin.jvm.internal.Intrinsics;

public final class UserBizInfoMapper {
    /**
     * Single shared instance; the constructor is private, so callers use INSTANCE.
     */
    public static final UserBizInfoMapper INSTANCE = new UserBizInfoMapper();

    private UserBizInfoMapper() {
    }

    public final IMUserBizInfo toUserBizInfo(UserBizInfoEntity imUserBizInfoEntity) {
        Intrinsics.checkNotNullParameter(imUserBizInfoEntity, "imUserBizInfoEntity");
        IMUserBizInfo userBizInfo = new IMUserBizInfo();
        userBizInfo.setUserId(imUserBizInfoEntity.getUid());
        userBizInfo.setShareFilterType(imUserBizInfoEntity.getShareFilterType());
        String userB2CAccountInfo = imUserBizInfoEntity.getUserB2CAccountInfo();
        // A null string stays null without parsing, and a string that fails to parse also yields
        // null, so the model cannot tell the two apart.
        userBizInfo.setUserB2CAccountInfo(userB2CAccountInfo == null ? null : fromJson(userB2CAccountInfo, UserTags.class));
        userBizInfo.setUpdateTime(imUserBizInfoEntity.getUpdateTime());
        userBizInfo.setAffinityScore(imUserBizInfoEntity.getAffinityScore());
        String cameraInfo = imUserBizInfoEntity.getCameraInfo();
        userBizInfo.setCameraInfo(cameraInfo == null ? null : fromJson(cameraInfo, UserCameraInfo.class));
        return userBizInfo;
    }

    public final UserBizInfoEntity fromUserBizInfo(IMUserBizInfo imUserBizInfo) {
        String accountInfoJson;
        String cameraInfoJson;
        Intrinsics.checkNotNullParameter(imUserBizInfo, "imUserBizInfo");
        long userId = imUserBizInfo.getUserId();
        Integer shareFilterType = imUserBizInfo.getShareFilterType();
        Double affinityScore = imUserBizInfo.getAffinityScore();
        Long updateTime = imUserBizInfo.getUpdateTime();
        UserTags userB2CAccountInfo = imUserBizInfo.getUserB2CAccountInfo();
        String noJson = null;
        if (userB2CAccountInfo == null) {
            accountInfoJson = null;
        } else {
            // A value that fails to serialize is stored as null, so reading the entity back gives
            // no account info.
            accountInfoJson = toJson(userB2CAccountInfo);
        }
        UserCameraInfo cameraInfo = imUserBizInfo.getCameraInfo();
        if (cameraInfo == null) {
            cameraInfoJson = noJson;
        } else {
            cameraInfoJson = toJson(cameraInfo);
        }
        return new UserBizInfoEntity(userId, shareFilterType, affinityScore, updateTime, accountInfoJson, cameraInfoJson);
    }

    private final String toJson(Object obj) {
        try {
            return JsonUtils.toJson(obj);
        } catch (Exception e) {
            // A serialization failure is also passed to IMLog.reportThrowable after logging, which
            // fromJson does not do.
            IMLog.error("IMUserBizInfoMapper", "err: " + Log.getStackTraceString(e));
            IMLog.reportThrowable(e);
            return null;
        }
    }

    private final <E> E fromJson(String str, Class<E> savedRawClazz) {
        try {
            return JsonUtils.fromJson(str, savedRawClazz);
        } catch (Exception e) {
            IMLog.error("IMUserBizInfoMapper", "err: " + Log.getStackTraceString(e));
            return null;
        }
    }
}
