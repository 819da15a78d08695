/*
 * Predicates and conversions for the two user models, User and User2. The relation and
 * snail-account predicates compare getRelationType() with one fixed code each or read the attached
 * UserSnailInfo, and treat a null user as false. toUser and toUserInfo copy identity, avatar and
 * block-related data between the models, converting avatars between UrlModel and ImageModel.
 * toUser needs a non-null argument, while toUserInfo returns a defaulted User2 for null. The rest
 * derive a display name, test whether a string is a positive number, and test a User2's block
 * state.
 */
package app.ext;

import kotlin.text.StringsKt;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.profile.model.MatchedFriendStruct;
import com.ss.android.ugc.aweme.profile.model.User;
import com.ss.android.ugc.aweme.utils.StringUtils;

import java.util.List;

import app.feed.model.ImageModel;
import app.feed.model.User2;
import app.feed.model.UserSnailInfo;

public final class UserExtKt {
    public static final boolean isMutualFriend(User user) {
        // Code 5; a null user yields false rather than an exception, as in each relation check
        // here.
        return user != null && user.getRelationType() == 5;
    }

    /** Whether the user's account is gone (cancelled); a null user is not. */
    public static final boolean isUnavailable(User user) {
        return user != null && user.isUserCancelled();
    }

    public static final boolean isFollowing(User user) {
        return user != null && user.getRelationType() == 1;
    }

    public static final boolean isFollower(User user) {
        return user != null && user.getRelationType() == 2;
    }

    public static final boolean isFriendRequest(User user) {
        return user != null && user.getRelationType() == 4;
    }

    public static final boolean isFriend(User user) {
        return user != null && user.getRelationType() == 3;
    }

    /**
     * The User2 checks reuse the User codes: 5, 2 and 3.
     */
    public static final boolean isMutualFriendInfo(User2 userInfo) {
        return userInfo != null && userInfo.getRelationType() == 5;
    }

    public static final boolean isFollowerInfo(User2 userInfo) {
        return userInfo != null && userInfo.getRelationType() == 2;
    }

    public static final boolean isFriendInfo(User2 userInfo) {
        return userInfo != null && userInfo.getRelationType() == 3;
    }

    public static final boolean hasSnailAccount(User2 userInfo) {
        UserSnailInfo snailInfo;
        // True only when the user and its snail info are non-null and isSnailAccount() is true;
        // the assignment inside the condition runs only after userInfo passes its null check.
        if (!(userInfo == null || (snailInfo = userInfo.getUserSnailInfo()) == null || !snailInfo.isSnailAccount())) {
            return true;
        }
        return false;
    }

    public static final boolean hasSnailAccountUser(User user) {
        UserSnailInfo profileSnailInfo;
        if (!(user == null || (profileSnailInfo = user.getUserSnailInfo()) == null || !profileSnailInfo.isSnailAccount())) {
            return true;
        }
        return false;
    }

    public static final User toUser(User2 userInfo) {
        User user = new User();
        // userInfo is dereferenced at once, so a null argument throws.
        user.setUid(userInfo.getUid());
        user.setUniqueId(userInfo.getUniqueId());
        user.setNickname(userInfo.getNickname());
        ImageModel thumb = userInfo.getAvatarThumbUrl();
        UrlModel largerUrl = null;
        // Each avatar size is converted separately; an absent ImageModel leaves the matching User
        // field null.
        user.setAvatarThumb(thumb != null ? thumb.toUrlModel() : null);
        ImageModel medium = userInfo.getAvatarMediumUrl();
        user.setAvatarMedium(medium != null ? medium.toUrlModel() : null);
        ImageModel larger = userInfo.getAvatarLargeUrl();
        if (larger != null) {
            largerUrl = larger.toUrlModel();
        }
        user.setAvatarLarger(largerUrl);
        user.setRelationType(userInfo.getRelationType());
        UserSnailInfo snailInfo = userInfo.getUserSnailInfo();
        // Without snail info, the User keeps whatever snail-account value it was created with.
        if (snailInfo != null) {
            user.setSnailAccount(snailInfo.isSnailAccount());
        }
        // blocked starts true and serves as the true branch of setBlock before it is reassigned,
        // so these steps must stay in this order.
        boolean blocked = true;
        UserSnailInfo blockInfo = userInfo.getUserSnailInfo();
        // block is true on a mutual block or relation type 10, and blocked is true on a mutual
        // block or relation type 11. Example: type 10 with no snail info gives block true and
        // blocked false.
        user.setBlock((blockInfo == null || !blockInfo.isMutualBlock()) && userInfo.getRelationType() != 10 ? false : blocked);
        UserSnailInfo blockedInfo = userInfo.getUserSnailInfo();
        if (!(blockedInfo != null && blockedInfo.isMutualBlock()) && userInfo.getRelationType() != 11) {
            blocked = false;
        }
        user.setBlocked(blocked);
        return user;
    }

    // Prefers the nickname, falling back to the unique id.
    public static final String getDisplayName(User2 userInfo) {
        if (StringUtils.isNotEmpty(userInfo.getNickname())) {
            // Mask 1 lets orDefault supply an empty string should the nickname read as null here.
            return ValueUtilsKt.orDefault$default(userInfo.getNickname(), null, 1, null);
        }
        String uniqueId = userInfo.getUniqueId();
        // Never returns null: a missing unique id becomes an empty string.
        return uniqueId == null ? "" : uniqueId;
    }

    public static final boolean isPositiveNumber(String text) {
        // Unparseable or out-of-range text gives null, then 0, so the result is false. Examples:
        // "12" is true; "0", "-3", "1.5", "abc" and null are false.
        return ValueUtilsKt.longOrDefault$default(text != null ? StringsKt.toLongOrNull(text) : null, 0, 1, null) > 0;
    }

    public static final boolean isBlockedInfo(User2 userInfo) {
        // Either condition alone is enough; unlike the User2 predicates above, a null argument
        // throws.
        return userInfo.isBlock() || userInfo.getRelationType() == 10;
    }

    public static final User2 toUserInfo(User user) {
        if (user == null) {
            // A null user still yields an object, built with constructor defaults selected by the
            // mask.
            return new User2(null, null, null, null, 0, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, null, null, null, false, null, null, 8388607, null);
        }
        String uid = user.getUid();
        String uniqueId = user.getUniqueId();
        String nickname = user.getNickname();
        List<String> boldFields = user.getBoldFields();
        ImageModel imageModel = null;
        MatchedFriendStruct matchedFriendStruct = user.getMatchedFriendStruct();
        String secUid = user.getSecUid();
        UrlModel avatar = user.getAvatar();
        ImageModel from = avatar != null ? ImageModel.Companion.from(avatar) : null;
        UrlModel avatarLarger = user.getAvatarLarger();
        ImageModel from2 = avatarLarger != null ? ImageModel.Companion.from(avatarLarger) : null;
        UrlModel avatarMedium = user.getAvatarMedium();
        ImageModel from3 = avatarMedium != null ? ImageModel.Companion.from(avatarMedium) : null;
        UrlModel avatarThumb = user.getAvatarThumb();
        if (avatarThumb != null) {
            imageModel = ImageModel.Companion.from(avatarThumb);
        }
        // The four avatar models go in as avatar, larger, thumb, medium; they share one type, so a
        // reordering would still compile.
        User2 userInfo = new User2(uid, secUid, null, nickname, 0, null, from, from2, imageModel, from3, null, 0, 0, 0, 0, 0, 0, null, null, uniqueId, false, boldFields, matchedFriendStruct, 1571892, null);
        if (user.getUserSnailInfo() != null) {
            // The new snail info keeps the old relation type and account flag. Its block flag is
            // true only when both isBlock() and isBlocked() are true, so block true with blocked
            // false gives false.
            userInfo.setUserSnailInfo(new UserSnailInfo(user.getUserSnailInfo().getRelationType(), user.getUserSnailInfo().isSnailAccount(), user.isBlock() && user.isBlocked()));
        }
        return userInfo;
    }
}
