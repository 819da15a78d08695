package com.ss.android.ugc.aweme.im.contacts.api.model;

import java.io.Serializable;

import app.im.contact.UserCameraInfo;
import app.im.contact.UserTags;

/**
 * What the messaging layer keeps about a user besides the profile: business account tags, camera
 * info, the share filter, an affinity score and when it was last updated. userId 0 means unset.
 */
public class IMUserBizInfo implements Serializable {

    private long userId;

    private UserTags userB2CAccountInfo;

    private UserCameraInfo cameraInfo;

    private Integer shareFilterType;

    private Double affinityScore;

    private Long updateTime;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public UserTags getUserB2CAccountInfo() {
        return userB2CAccountInfo;
    }

    public void setUserB2CAccountInfo(UserTags userB2CAccountInfo) {
        this.userB2CAccountInfo = userB2CAccountInfo;
    }

    public UserCameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public void setCameraInfo(UserCameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public Integer getShareFilterType() {
        return shareFilterType;
    }

    public void setShareFilterType(Integer shareFilterType) {
        this.shareFilterType = shareFilterType;
    }

    public Double getAffinityScore() {
        return affinityScore;
    }

    public void setAffinityScore(Double affinityScore) {
        this.affinityScore = affinityScore;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
