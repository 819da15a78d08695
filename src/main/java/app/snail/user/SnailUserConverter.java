/*
 * Maps users between three shapes: the stored entity with text flags and JSON avatars, the IM user
 * model, and the conversation user. Avatars go to and from JSON through the shared Gson instance.
 * Both block flags are set by a mutual-block marker; otherwise block comes from relation status 10
 * and blocked from 11. toEntity folds the two flags back into one text value, so after a round
 * trip a flag survives only where the relation status still carries it.
 */
package app.snail.user;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.feed.model.ImageModel;
import app.feed.model.User2;
import app.feed.model.UserSnailInfo;

import app.ext.GsonExtKt;
import app.ext.ValueUtilsKt;


public final class SnailUserConverter {
    /**
     * Stateless singleton; the private constructor leaves INSTANCE as the only object.
     */
    public static final SnailUserConverter INSTANCE = new SnailUserConverter();

    private SnailUserConverter() {
    }

    public final IMUser toIMUser(SnailUserEntity userEntity) {
        Intrinsics.checkNotNullParameter(userEntity, "userEntity");
        boolean isBlock;
        boolean isBlocked;
        IMUser imUser = new IMUser();
        imUser.setUid(userEntity.getUid());
        imUser.setNickName(userEntity.getNickname());
        imUser.setUniqueId(userEntity.getUniqueId());

        // Both avatars are parsed in one guarded block. A failure is wrapped in a Result that is
        // then discarded, and a failure on the thumb also leaves the medium avatar unset.
        try {
            Result.Companion companion = Result.Companion;
            String avatarJson = userEntity.getAvatarThumb();
            imUser.setAvatarThumb(avatarJson != null ? GsonExtKt.getGson().fromJson(avatarJson, UrlModel.class) : null);
            avatarJson = userEntity.getAvatarMedium();
            imUser.setAvatarMedium(avatarJson != null ? GsonExtKt.getGson().fromJson(avatarJson, UrlModel.class) : null);
        } catch (Throwable throwable) {
            Result.Companion companion = Result.Companion;
            ResultKt.createFailure(throwable);
        }

        Integer relationStatus = userEntity.getRelationStatus();
        // A missing relation status becomes 0.
        imUser.setRelationStatus(relationStatus != null ? relationStatus.intValue() : 0);
        String value = userEntity.getMutualBlock();
        // parseBoolean is true only for the text true in any letter case, so null, empty or other
        // text falls through to the relation check. Example: mutualBlock "false" with relation 10
        // gives isBlock true, while the next check gives isBlocked false.
        if (value != null && Boolean.parseBoolean(value)) {
            isBlock = true;
        } else if (userEntity.getRelationStatus() != null && userEntity.getRelationStatus() == 10) {
            isBlock = true;
        } else {
            isBlock = false;
        }

        imUser.setBlock(isBlock);
        value = userEntity.getMutualBlock();
        if (value != null && Boolean.parseBoolean(value)) {
            isBlocked = true;
        } else if (userEntity.getRelationStatus() != null && userEntity.getRelationStatus() == 11) {
            isBlocked = true;
        } else {
            isBlocked = false;
        }

        imUser.setBlocked(isBlocked);
        // Null or any text other than true leaves the account flag false.
        boolean isSnailAccount = false;
        value = userEntity.getSnailAccount();
        if (value != null) {
            isSnailAccount = Boolean.parseBoolean(value);
        }

        imUser.setSnailAccount(isSnailAccount);
        imUser.setUpdateTime(ValueUtilsKt.longOrDefault$default(userEntity.getUpdateTime(), 0L, 1, null));
        return imUser;
    }

    public final SnailUserEntity toEntity(IMUser user) {
        Intrinsics.checkNotNullParameter(user, "user");
        String avatarThumb = "";
        String avatarMedium = "";

        // On a throw, each avatar string keeps what it held before the throw, either "" or the
        // thumb JSON, and the entity is still built.
        try {
            Result.Companion companion = Result.Companion;
            UrlModel avatar = user.getAvatarThumb();
            avatarThumb = avatar != null ? GsonExtKt.toJson(avatar) : "";
            avatar = user.getAvatarMedium();
            avatarMedium = avatar != null ? GsonExtKt.toJson(avatar) : "";
        } catch (Throwable throwable) {
            Result.Companion companion = Result.Companion;
            ResultKt.createFailure(throwable);
        }

        // A null uid becomes "" to pass the entity's non-null check. The mutual-block text is true
        // only when both flags are set; with relation 10, block true and blocked false, it is
        // stored as false, and toIMUser rebuilds block from relation 10 alone.
        return new SnailUserEntity(user.getUid() != null ? user.getUid() : "",
                user.getNickName(),
                user.getUniqueId(),
                avatarThumb,
                avatarMedium,
                user.getRelationStatus(),
                String.valueOf(user.isSnailAccount()),
                user.getUpdateTime(),
                String.valueOf(user.isBlock() && user.isBlocked()));
    }

    public final IMUser fromConversationUser(User2 user2) {
        Intrinsics.checkNotNullParameter(user2, "user");
        IMUser imUser = new IMUser();
        imUser.setUid(user2.getUid());
        imUser.setUniqueId(user2.getUniqueId());
        imUser.setNickName(user2.getNickname());
        ImageModel imageModel = user2.getAvatarThumbUrl();
        imUser.setAvatarThumb(imageModel != null ? imageModel.toUrlModel() : null);
        imageModel = user2.getAvatarMediumUrl();
        imUser.setAvatarMedium(imageModel != null ? imageModel.toUrlModel() : null);
        UserSnailInfo snailInfo = user2.getUserSnailInfo();
        boolean isBlock;
        // Mutual block sets both flags; otherwise relation type 10 sets block and 11 sets blocked.
        // The update time is not copied by this method.
        if (snailInfo == null || !snailInfo.isMutualBlock()) {
            isBlock = false;
            if (user2.getRelationType() == 10) {
                isBlock = true;
            }
        } else {
            isBlock = true;
        }

        imUser.setBlock(isBlock);
        snailInfo = user2.getUserSnailInfo();
        boolean isBlocked;
        if (snailInfo == null || !snailInfo.isMutualBlock()) {
            isBlocked = false;
            if (user2.getRelationType() == 11) {
                isBlocked = true;
            }
        } else {
            isBlocked = true;
        }

        imUser.setBlocked(isBlocked);
        imUser.setRelationStatus(user2.getRelationType());
        snailInfo = user2.getUserSnailInfo();
        imUser.setSnailAccount(snailInfo != null ? snailInfo.isSnailAccount() : false);
        return imUser;
    }
}
