/*
 * Copies profile data in both directions between a User and the CommonInfo sections of a
 * ComponentResponse. syncCurrentUser and mergeIntoUser read a response into a User through
 * applyProfile, which applies the basic info, permission, relation and count sections in that
 * order and skips any section that is absent. fillProfile goes the other way: it writes a User's
 * names, avatars, bold fields and relation state into the response, creating any section that is
 * missing. An incoming value overwrites a User field only when it is non-null, so a sparse
 * response leaves the other fields as they were.
 */
package com.bytedance.snail.profile.impl.platform.util;

import app.avatar.AvatarModel;

import app.component.model.AccountInfo;
import app.component.model.CommonInfo;
import app.component.model.ComponentResponse;
import app.component.model.RelationInfo;
import app.component.model.StaticsInfo;
import app.component.model.UserProfile;

import com.bytedance.snail.account.api.AccountApi;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.profile.model.GeneralPermission;
import com.ss.android.ugc.aweme.profile.model.User;

import java.util.List;

public final class ProfileUserMapper {
    /**
     * The class holds no state, so this one shared instance serves all callers, and the methods
     * call each other through it.
     */
    public static final ProfileUserMapper INSTANCE = new ProfileUserMapper();

    private ProfileUserMapper() {
    }

    /**
     * Does nothing when the response is null. Otherwise it edits the account's current User object
     * in place, then calls release on the account API.
     */
    public final void syncCurrentUser(ComponentResponse data) {
        if (data == null) {
            return;
        }
        User curUser = AccountApi.ACCOUNT_API.getApi().getCurUser();
        INSTANCE.applyProfile(curUser, data);
        // Called only after applyProfile has finished with curUser.
        AccountApi.ACCOUNT_API.getApi().release();
    }

    /**
     * Fills the given User in place and returns that same instance, or a new User when none is
     * passed. With a null response the user comes back unchanged, so callers always get a non-null
     * User.
     */
    public final User mergeIntoUser(ComponentResponse data, User user) {
        if (data == null) {
            return user == null ? new User() : user;
        }
        User result = user == null ? new User() : user;
        INSTANCE.applyProfile(result, data);
        return result;
    }

    /**
     * Both arguments must be non-null, because each one is dereferenced. An existing CommonInfo
     * and its sections are edited in place, missing ones are created, and setCommon stores the
     * result in either case.
     */
    public final void fillProfile(User user, ComponentResponse profileUser) {
        CommonInfo userCommonInfo = profileUser.getCommon();
        if (userCommonInfo == null) {
            userCommonInfo = new CommonInfo();
        }
        // Each helper takes the current section, which may be null, and returns it or a new object
        // that is stored back. After these three calls none of these sections is null.
        userCommonInfo.setUserProfileInfo(INSTANCE.fillBasicInfo(userCommonInfo.getUserProfileInfo(), user));
        userCommonInfo.setUserRelationInfo(INSTANCE.fillRelation(userCommonInfo.getUserRelationInfo(), user));
        userCommonInfo.setUserAccountInfo(INSTANCE.fillPermission(userCommonInfo.getUserAccountInfo(), user));
        profileUser.setCommon(userCommonInfo);
    }

    /**
     * Copies only the names, avatar URLs and bold fields that are set on the user, and a null user
     * field keeps the profile's earlier value. For example, a user with nickname "a" and no
     * firstname changes the nickname and leaves the firstname as it was.
     */
    private final UserProfile fillBasicInfo(UserProfile profile, User user) {
        UserProfile result = profile == null ? new UserProfile() : profile;
        if (user.getNickname() != null) {
            result.setNickname(user.getNickname());
        }
        if (user.getFirstname() != null) {
            result.setFirstname(user.getFirstname());
        }
        if (user.getLastname() != null) {
            result.setLastname(user.getLastname());
        }
        // The avatar is created first so that the three URL sizes below have somewhere to go, even
        // on a new profile.
        if (result.getAvatar() == null) {
            result.setAvatar(new AvatarModel());
        }
        if (user.getAvatarThumb() != null) {
            UrlModel avatarThumb = user.getAvatarThumb();
            AvatarModel avatar = result.getAvatar();
            if (avatar != null) {
                avatar.setAvatarThumb(avatarThumb);
            }
        }
        if (user.getAvatarMedium() != null) {
            UrlModel avatarMedium = user.getAvatarMedium();
            AvatarModel avatar = result.getAvatar();
            if (avatar != null) {
                avatar.setAvatarMedium(avatarMedium);
            }
        }
        if (user.getAvatarLarger() != null) {
            UrlModel avatarLarger = user.getAvatarLarger();
            AvatarModel avatar = result.getAvatar();
            if (avatar != null) {
                avatar.setAvatarLarger(avatarLarger);
            }
        }
        if (user.getBoldFields() != null) {
            result.setBoldFields(user.getBoldFields());
        }
        return result;
    }

    /**
     * Unlike fillBasicInfo, this overwrites every relation field from the user, with no null
     * checks.
     */
    private final RelationInfo fillRelation(RelationInfo relation, User user) {
        RelationInfo result = relation == null ? new RelationInfo() : relation;
        result.setSnailRelationStatus(user.getRelationType());
        result.setIsBlocking(user.isBlock());
        result.setIsBlocked(user.isBlocked());
        result.setFriendCount(user.getFriendCount());
        return result;
    }

    /**
     * Only makes sure an AccountInfo exists; no User fields are copied into it.
     */
    private final AccountInfo fillPermission(AccountInfo account, User user) {
        AccountInfo result = account == null ? new AccountInfo() : account;
        return result;
    }

    /**
     * The sections run in a fixed order: basic info, permission, relation, counts. The order
     * matters because applyPermission and applyRelation both set the blocked flag, and
     * applyRelation runs later, so its values win when both sections are present.
     */
    private final void applyProfile(User user, ComponentResponse data) {
        CommonInfo profileSource = data.getCommon();
        UserProfile userProfileInfo = profileSource != null ? profileSource.getUserProfileInfo() : null;
        applyBasicInfo(user, userProfileInfo);
        CommonInfo accountSource = data.getCommon();
        AccountInfo userAccountInfo = accountSource != null ? accountSource.getUserAccountInfo() : null;
        applyPermission(user, userAccountInfo);
        CommonInfo relationSource = data.getCommon();
        RelationInfo userRelationInfo = relationSource != null ? relationSource.getUserRelationInfo() : null;
        applyRelation(user, userRelationInfo);
        CommonInfo staticsSource = data.getCommon();
        StaticsInfo userStaticsInfo = staticsSource != null ? staticsSource.getUserStaticsInfo() : null;
        applyCounts(user, userStaticsInfo);
    }

    /**
     * A missing section leaves the user untouched. The private-account flag, account type and ban
     * status are copied only when present, but blocked and cancelled are always written from the
     * section.
     */
    private final void applyPermission(User user, AccountInfo permission) {
        if (permission == null) {
            return;
        }
        Boolean secret = permission.getIsPrivateAccount();
        if (secret != null) {
            user.setSecret(secret);
        }
        // Number values are narrowed with intValue, so a value outside the int range is truncated.
        Number accountType = permission.getAccountType();
        if (accountType != null) {
            user.setAccountType(accountType.intValue());
        }
        user.setBlocked(permission.isBlocked());
        user.setUserCancelled(permission.isUserCanceled());
        // The ban status is stored as the follow toast type. The GeneralPermission holder is
        // created the first time it is needed.
        Number followToastType = permission.getBanStatus();
        if (followToastType != null) {
            int value = followToastType.intValue();
            if (user.getGeneralPermission() == null) {
                user.setGeneralPermission(new GeneralPermission());
            }
            user.getGeneralPermission().setFollowToastType(value);
        }
    }

    /**
     * Copies each profile field onto the user only when it is non-null. The profile's username
     * becomes the user's unique id.
     */
    private final void applyBasicInfo(User user, UserProfile profile) {
        if (profile == null) {
            return;
        }
        String uid = profile.getUid();
        if (uid != null) {
            user.setUid(uid);
        }
        String secUid = profile.getSecUid();
        if (secUid != null) {
            user.setSecUid(secUid);
        }
        String nickname = profile.getNickname();
        if (nickname != null) {
            user.setNickname(nickname);
        }
        String uniqueId = profile.getUsername();
        if (uniqueId != null) {
            user.setUniqueId(uniqueId);
        }
        String firstname = profile.getFirstname();
        if (firstname != null) {
            user.setFirstname(firstname);
        }
        String lastname = profile.getLastname();
        if (lastname != null) {
            user.setLastname(lastname);
        }
        List<String> boldFields = profile.getBoldFields();
        if (boldFields != null) {
            user.setBoldFields(boldFields);
        }
        // Each avatar size is checked on its own, so a response that carries only some sizes keeps
        // the user's other sizes.
        AvatarModel avatarForLarger = profile.getAvatar();
        if (avatarForLarger != null) {
            UrlModel larger = avatarForLarger.getAvatarLarger();
            if (larger != null) {
                user.setAvatarLarger(larger);
            }
        }
        AvatarModel avatarForMedium = profile.getAvatar();
        if (avatarForMedium != null) {
            UrlModel medium = avatarForMedium.getAvatarMedium();
            if (medium != null) {
                user.setAvatarMedium(medium);
            }
        }
        AvatarModel avatarForThumb = profile.getAvatar();
        if (avatarForThumb != null) {
            UrlModel thumb = avatarForThumb.getAvatarThumb();
            if (thumb != null) {
                user.setAvatarThumb(thumb);
            }
        }
        // The register time is read as a long, unlike the int counts elsewhere.
        Number registerTime = profile.getRegisterTime();
        if (registerTime != null) {
            user.setRegisterTime(registerTime.longValue());
        }
    }

    /**
     * The status is applied first and the explicit flags second. A status sets block and blocked
     * together, then the isBlocked and isBlocking booleans, when present, override them. For
     * example, status 10 with isBlocking false ends with block false.
     */
    private final void applyRelation(User user, RelationInfo relation) {
        if (relation == null) {
            return;
        }
        Number relationType = relation.getSnailRelationStatus();
        if (relationType != null) {
            user.setRelationType(relationType.intValue());
            // relation types 10 and 11 stand for block and blocked
            user.setBlock(user.getRelationType() == 10);
            // Both flags are reset on every status, so any other status value clears them unless
            // the booleans below set them again.
            user.setBlocked(user.getRelationType() == 11);
        }
        Boolean blocked = relation.getIsBlocked();
        if (blocked != null) {
            user.setBlocked(blocked);
        }
        Boolean block = relation.getIsBlocking();
        if (block != null) {
            user.setBlock(block);
        }
        Number friendCount = relation.getFriendCount();
        if (friendCount != null) {
            user.setFriendCount(friendCount.intValue());
        }
    }

    /**
     * The post count and the visible video count are copied independently; each is narrowed to int
     * and skipped when absent.
     */
    private final void applyCounts(User user, StaticsInfo statics) {
        if (statics == null) {
            return;
        }
        Number awemeCount = statics.getAwemeCount();
        if (awemeCount != null) {
            user.setAwemeCount(awemeCount.intValue());
        }
        Number visibleVideoCount = statics.getVisibleVideosCount();
        if (visibleVideoCount != null) {
            user.setVisibleVideoCount(visibleVideoCount.intValue());
        }
    }
}
