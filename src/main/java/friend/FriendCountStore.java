/*
 * Keeps a per-user friend count in the Keva repo "friend_repo" through one shared instance. Each
 * read and write builds its key from the account signed in at call time, so the value follows
 * whichever user is active then.
 */
package friend;

import com.bytedance.keva.Keva;
import com.bytedance.snail.account.api.AccountApi;

import org.jetbrains.annotations.NotNull;

public final class FriendCountStore {
    @NotNull
    public static final FriendCountStore INSTANCE = new FriendCountStore();
    @NotNull
    private static final Keva friendRepo = Keva.getRepo("friend_repo");

    private FriendCountStore() {
    }

    private final String getCurrentUserId() {
        return AccountApi.ACCOUNT_API.getApi().getCurUserId();
    }

    private final String getFriendCountKey() {
        String userId = this.getCurrentUserId();
        return "friend_count-" + userId;
    }

    /**
     * Returns 0 when nothing has been stored under the current user's key.
     */
    public final int getFriendCount() {
        return friendRepo.getInt(this.getFriendCountKey(), 0);
    }

    public final void setFriendCount(int count) {
        friendRepo.storeInt(this.getFriendCountKey(), count);
    }
}
