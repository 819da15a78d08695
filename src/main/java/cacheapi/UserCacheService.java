package cacheapi;

import com.ss.android.ugc.aweme.profile.model.User;

/**
 * The in-memory user cache as a service (implementation: usercache.UserCache).
 */
public interface UserCacheService {
    /** Refreshes the cached copy of this user, or caches the user when no copy is held. */
    void updateCachedUser(User user);
}
