package com.ss.android.ugc.aweme.im.contacts.api.service;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import java.util.List;

/** The users the IM screens know, by uid (the sec uid may be null). */
public interface IMUserService {
    /** The known user, or null. */
    IMUser getUser(String uid, String secUid);

    /** The user as the service can get it now: the known one, or null when none is known. */
    IMUser fetchUser(String uid, String secUid);

    /** Stores or replaces users by uid. */
    void updateUsers(List<? extends IMUser> users);
}
