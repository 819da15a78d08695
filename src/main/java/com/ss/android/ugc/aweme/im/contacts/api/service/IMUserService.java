package com.ss.android.ugc.aweme.im.contacts.api.service;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import java.util.List;

/** The users the IM screens know, by uid (the sec uid may be null). */
public interface IMUserService {
    /** The known user, or null. */
    IMUser getUser(String uid, String secUid);

    /** The user as the service can get it now: the known one, or null when none is known. */
    IMUser fetchUser(String uid, String secUid);

    /**
     * Fetches the user (the known one unless refresh asks to fetch) and hands it to the callback; the
     * callback gets an error when no user is found. The scene names the screen that asks.
     */
    default void fetchUser(String uid, String secUid, boolean refresh, im.scene.ImScene scene, app.im.contact.UserCallback callback) {
        IMUser user = refresh ? fetchUser(uid, secUid) : getUser(uid, secUid);
        if (user != null) {
            callback.onSuccess(user);
        } else {
            callback.onError(new IllegalStateException("no user " + uid));
        }
    }

    /** Stores or replaces users by uid. */
    void updateUsers(List<? extends IMUser> users);

    /** Whether the user's avatar is being fetched again (its URL expired). */
    boolean isAvatarRefreshing(String uid);

    /** Marks the user's avatar as being fetched again, until the user is stored anew. */
    void markAvatarRefreshing(String uid);
}
