/*
 * Contract for a store of IM users addressed by uid and secUid, with local lookups,
 * continuation-taking fetches and updates, deletion with a callback, and batch list loading. The
 * nested DefaultImpls holds the bridges a Kotlin caller uses when it omits arguments. Bit 1 << i
 * of mask marks parameter i, counted from the first, as omitted. The bridge substitutes a default
 * for each marked parameter before calling the real method.
 */
package im.user;

import app.im.contact.UserCallback;
import app.im.contact.UserUpdateConfig;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import kotlin.Pair;
import kotlin.Unit;

import coroutines.internal.Continuation;

import im.scene.ImScene;
import app.im.userlist.SortOrder;
import app.im.userlist.UserListDefaults;

import java.util.List;

public interface ImUserRepository {
    void clear();

    boolean containsAllUsers(List<String> uids);

    void deleteUser(String uid, String secUid, UserCallback callback, ImScene scene);

    Object fetchUser(String uid, ImScene scene, Continuation<? super IMUser> continuation);

    Object fetchUserByKey(String uid, String secUid, Continuation<? super IMUser> continuation);

    IMUser findUser(String uid, String secUid);

    IMUser findUserLocal(String uid, String secUid);

    String getCurrentUid();

    IMUser getUser(String uid, String secUid, ImScene scene);

    Object getUserList(List<Pair<String, String>> keys, SortOrder sortOrder, boolean useCache, boolean forceFetch, ImScene scene, Continuation<? super List<? extends IMUser>> continuation);

    boolean hasUser(String uid);

    boolean isUserHidden(String uid);

    /**
     * The callback variant; its bridge passes null when the callback is omitted, so
     * implementations must accept a null callback.
     */
    void getUser(String uid, String secUid, boolean refresh, ImScene scene, UserCallback callback);

    Object updateUser(IMUser user, IMUser oldUser, UserUpdateConfig config, Continuation<? super Unit> continuation);

    Object updateUsers(List<? extends IMUser> users, UserUpdateConfig config, Continuation<? super Unit> continuation);

    final class DefaultImpls {
        public static Object getUserList$default(ImUserRepository repository, List keys, SortOrder sortOrder, boolean useCache, boolean forceFetch, ImScene scene, Continuation continuation, int mask, Object handler) {
            // A non-null handler means a super call with defaults, which this bridge rejects.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserList");
            }
            // Example: mask 6 replaces sortOrder with UserListDefaults.defaultSortOrder() and
            // useCache with true, while forceFetch and scene pass through as given; keys and
            // continuation are never defaulted.
            return repository.getUserList(keys, (mask & 2) != 0 ? UserListDefaults.defaultSortOrder() : sortOrder, (mask & 4) != 0 ? true : useCache, (mask & 8) != 0 ? false : forceFetch, (mask & 16) != 0 ? ImScene.IM_DEFAULT : scene, continuation);
        }

        public static IMUser getUser$default(ImUserRepository repository, String uid, String secUid, ImScene scene, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUser");
            }
            // Bit 4 is scene, the third parameter; uid and secUid have no default.
            if ((mask & 4) != 0) {
                scene = ImScene.IM_DEFAULT;
            }
            return repository.getUser(uid, secUid, scene);
        }

        public static void getUser$default(ImUserRepository repository, String uid, String secUid, boolean refresh, ImScene scene, UserCallback callback, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUser");
            }
            // Defaults: refresh false, scene IM_DEFAULT, callback null.
            repository.getUser(uid, secUid, (mask & 4) != 0 ? false : refresh, (mask & 8) != 0 ? ImScene.IM_DEFAULT : scene, (mask & 16) != 0 ? null : callback);
        }

        public static Object updateUser$default(ImUserRepository repository, IMUser user, IMUser oldUser, UserUpdateConfig config, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateUser");
            }
            // An omitted oldUser is looked up by the new user's uid and secUid, so it reflects
            // what the repository holds before the update; this needs a non-null user.
            if ((mask & 2) != 0) {
                oldUser = repository.findUser(user.getUid(), user.getSecUid());
            }
            if ((mask & 4) != 0) {
                // A fresh config is built on each call that omits it, so no instance is shared
                // between calls.
                config = new UserUpdateConfig(false, false, 3, null);
            }
            return repository.updateUser(user, oldUser, config, continuation);
        }

        public static Object updateUsers$default(ImUserRepository repository, List users, UserUpdateConfig config, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateUsers");
            }
            if ((mask & 2) != 0) {
                // Same default config as in updateUser.
                config = new UserUpdateConfig(false, false, 3, null);
            }
            return repository.updateUsers(users, config, continuation);
        }
    }
}
