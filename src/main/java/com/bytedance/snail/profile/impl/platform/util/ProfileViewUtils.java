/*
 * Read helpers over a ComponentResponse such as the one ProfileTreeBuilder makes. Each one walks
 * response → common → one section and returns a fixed fallback as soon as any link is null, so
 * callers may pass null or partly filled responses.
 */
package com.bytedance.snail.profile.impl.platform.util;

import app.component.model.AccountInfo;
import app.component.model.BanStatus;
import app.component.model.CommonInfo;
import app.component.model.ComponentResponse;
import app.component.model.RelationInfo;
import app.component.model.UserProfile;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewUtils {
    /**
     * Prefers a non-empty nickname, then the username, then "". Example: nickname "" and username
     * "u1" gives "u1"; a missing response, common info or profile gives "".
     */
    public static final String getDisplayName(ComponentResponse componentResponse) {
        String str = "";
        if (componentResponse == null) {
            return str;
        }
        CommonInfo common = componentResponse.getCommon();
        if (common == null) {
            return str;
        }
        UserProfile userProfileInfo = common.getUserProfileInfo();
        if (userProfileInfo == null) {
            return str;
        }
        String nickname = userProfileInfo.getNickname();
        boolean hasNickname = true;
        if (nickname == null || nickname.length() == 0) {
            hasNickname = false;
        }
        if (hasNickname) {
            return nickname;
        }
        String username = userProfileInfo.getUsername();
        return username == null ? str : username;
    }

    /**
     * True only when the whole chain exists and banStatus equals BanStatus.IS_BANNED's value. Any
     * null link, or any other status, gives false.
     */
    public static final boolean isBanned(ComponentResponse componentResponse) {
        AccountInfo userAccountInfo;
        Integer banStatus;
        boolean banned = false;
        if (componentResponse != null) {
            CommonInfo common = componentResponse.getCommon();
            if (!(common == null || (userAccountInfo = common.getUserAccountInfo()) == null || (banStatus = userAccountInfo.getBanStatus()) == null || banStatus.intValue() != BanStatus.IS_BANNED.getValue())) {
                banned = true;
            }
        }
        return banned;
    }

    /**
     * Despite its name, returns the profile's username field. It returns null, not "", when the
     * response, common info or profile is missing.
     */
    public static final String getNickname(ComponentResponse componentResponse) {
        UserProfile userProfileInfo;
        if (componentResponse == null) {
            return null;
        }
        CommonInfo common = componentResponse.getCommon();
        if (common == null || (userProfileInfo = common.getUserProfileInfo()) == null) {
            return null;
        }
        return userProfileInfo.getUsername();
    }

    /**
     * True when the relation's IsBlocked is Boolean.TRUE, or, failing that, when the relation
     * status equals 11. A null response, missing relation info or null status gives false.
     */
    public static final boolean hasRestrictedAccess(ComponentResponse componentResponse) {
        CommonInfo common;
        RelationInfo userRelationInfo;
        Integer relationStatus;
        Boolean bool = null;
        boolean restricted = true;
        int statusMatches = 0;
        if (!(componentResponse == null || (common = componentResponse.getCommon()) == null || (userRelationInfo = common.getUserRelationInfo()) == null)) {
            bool = userRelationInfo.getIsBlocked();
        }
        // areEqual against Boolean.TRUE counts a null IsBlocked as not blocked instead of unboxing
        // it.
        boolean areEqual = Intrinsics.areEqual(bool, Boolean.TRUE);
        if (!areEqual) {
            if (componentResponse != null) {
                CommonInfo common2 = componentResponse.getCommon();
                RelationInfo userRelationInfo2;
                if (!(common2 == null || (userRelationInfo2 = common2.getUserRelationInfo()) == null || (relationStatus = userRelationInfo2.getSnailRelationStatus()) == null || relationStatus.intValue() != 11)) {
                    statusMatches = 1;
                }
            }
            if (statusMatches == 0) {
                restricted = false;
            }
        } else {
            // areEqual is true on this branch, so the result is true.
            restricted = areEqual;
        }
        return restricted;
    }
}
