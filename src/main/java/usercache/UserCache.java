/*
 * Keeps other users' data in memory by uid: one LRU of User objects and one of ComponentResponse
 * profile trees, both static and reached through the single INSTANCE. The signed-in user is never
 * stored; reads for that uid go to the account API instead, and the profile-tree read builds a new
 * tree from it.
 */
package usercache;

import android.util.LruCache;

import cacheapi.UserCacheService;
import app.component.model.CommonInfo;
import app.component.model.ComponentResponse;
import app.component.model.UserProfile;

import com.bytedance.snail.account.api.AccountApi;
import com.bytedance.snail.profile.impl.platform.util.ProfileTreeBuilder;
import com.ss.android.ugc.aweme.profile.model.User;

import kotlin.jvm.internal.Intrinsics;

public final class UserCache implements UserCacheService {
    public static final UserCache INSTANCE = new UserCache();
    /**
     * Holds at most five users; putting a sixth evicts the least recently used.
     */
    private static final LruCache<String, User> userCache = new LruCache<>(5);
    /**
     * Holds at most three profile trees, evicted least recently used first.
     */
    private static final LruCache<String, ComponentResponse> platformUserCache = new LruCache<>(3);

    /**
     * A null user or uid is ignored.
     */
    public final void cacheUser(User user) {
        String uid = user != null ? user.getUid() : null;
        if (uid == null) {
            return;
        }
        if (Intrinsics.areEqual(uid, AccountApi.ACCOUNT_API.getApi().getCurUserId())) {
            return;
        }
        userCache.put(uid, user);
    }

    @Override
    public void updateCachedUser(User user) {
        String uid = user != null ? user.getUid() : null;
        if (uid == null) {
            return;
        }
        if (Intrinsics.areEqual(uid, AccountApi.ACCOUNT_API.getApi().getCurUserId())) {
            return;
        }
        // The uid is known not to be the signed-in one here, so this reads the cache and also
        // marks the entry recently used.
        User targetUser = getUser(uid);
        if (targetUser != null) {
            // Only the relation type is copied onto the cached user; every other field of the
            // incoming user is dropped.
            targetUser.setRelationType(user.getRelationType());
        } else {
            userCache.put(uid, user);
        }
    }

    public User getUser(String str) {
        // Throws on a null uid instead of returning null.
        Intrinsics.checkNotNullParameter(str, "uid");
        AccountApi.Companion companion = AccountApi.ACCOUNT_API;
        if (Intrinsics.areEqual(str, companion.getApi().getCurUserId())) {
            return companion.getApi().getCurUser();
        } else {
            return userCache.get(str);
        }
    }

    public final ComponentResponse getPlatformUser(String str) {
        Intrinsics.checkNotNullParameter(str, "uid");
        AccountApi.Companion companion = AccountApi.ACCOUNT_API;
        // For any other uid, returns null when the tree was never cached or has been evicted.
        return Intrinsics.areEqual(str, companion.getApi().getCurUserId()) ? ProfileTreeBuilder.INSTANCE.buildProfileTree(companion.getApi().getCurUser()) : platformUserCache.get(str);
    }

    /**
     * The uid comes from common, then its profile info; a null at any step drops the response
     * without storing it.
     */
    public final void cachePlatformUser(ComponentResponse componentResponse) {
        if (componentResponse != null) {
            CommonInfo common = componentResponse.getCommon();
            if (common != null) {
                UserProfile userProfileInfo = common.getUserProfileInfo();
                if (userProfileInfo != null) {
                    String uid = userProfileInfo.getUid();
                    if (uid != null) {
                        if (Intrinsics.areEqual(uid, AccountApi.ACCOUNT_API.getApi().getCurUserId())) {
                            return;
                        }
                        platformUserCache.put(uid, componentResponse);
                    }
                }
            }
        }
    }

    private UserCache() {
    }
}
