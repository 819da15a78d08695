/*
 * Declares how user records are read, cached and updated. getUser reports through a callback.
 * updateUser, fetchUsers and getUserList take a Kotlin Continuation and return Object, following
 * the coroutine calling convention. The nested defaults class fills in omitted arguments from mask
 * bits, then calls the matching repository method. Each of its helpers throws
 * UnsupportedOperationException when marker is non-null.
 */
package app.im.user;

import app.im.contact.UserCallback;
import app.im.contact.UserUpdateConfig;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import kotlin.coroutines.Continuation;

import kotlin.Pair;
import kotlin.Unit;

import java.util.List;

import app.im.userlist.UserListDefaults;
import app.im.userlist.SortOrder;

/** Read/write surface for {@link IMUser} data. */
public interface IMUserRepository {
    void getUser(String uid, boolean fetchRemote, UserCallback onResult);

    void clearCache();

    IMUser getLocalUser(String uid);

    IMUser findCachedUser(String uid);

    Object updateUser(IMUser incoming, IMUser existing, UserUpdateConfig config, Continuation<? super Unit> continuation);

    Object fetchUsers(List<? extends IMUser> users, Continuation<? super Unit> continuation);

    Object getUserList(List<Pair<String, String>> items, SortOrder order, boolean fromRemote, boolean fromCache, Continuation<? super List<? extends IMUser>> continuation);

    public static final class IMUserRepositoryDefaults {
        /**
         * Bit 2 makes fetchRemote false and bit 4 makes onResult null. uid is always passed
         * through.
         */
        public static void getUser$default(IMUserRepository repo, String uid, boolean fetchRemote, UserCallback onResult, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: getUser"
                );
            }
            if ((mask & 2) != 0) fetchRemote = false;
            if ((mask & 4) != 0) onResult = null;
            repo.getUser(uid, fetchRemote, onResult);
        }

        public static Object getUserList$default(IMUserRepository repo, List list, SortOrder order, boolean fromRemote, boolean fromCache, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: getUserList"
                );
            }
            // When omitted: order is the UserListDefaults default, fromRemote is true and
            // fromCache is false. Calling with both sources omitted therefore reads remote only.
            if ((mask & 2) != 0) order = UserListDefaults.defaultSortOrder();
            if ((mask & 4) != 0) fromRemote = true;
            if ((mask & 8) != 0) fromCache = false;
            return repo.getUserList(list, order, fromRemote, fromCache, continuation);
        }

        public static Object updateUser$default(IMUserRepository repo, IMUser incoming, IMUser existing, UserUpdateConfig config, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: updateUser"
                );
            }
            // The default existing user is read from the local store with incoming's uid at call
            // time, so incoming must be non-null. When nothing is stored, the result of
            // getLocalUser is passed on as is.
            if ((mask & 2) != 0) existing = repo.getLocalUser(incoming.getUid());
            // Each call that leaves out config builds a new UserUpdateConfig, so no config object
            // is shared between calls.
            if ((mask & 4) != 0) config = new UserUpdateConfig(false, false, 3, null);
            return repo.updateUser(incoming, existing, config, continuation);
        }
    }
}
