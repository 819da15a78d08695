package com.ss.android.ugc.aweme.im.contacts.impl;

import com.bytedance.snail.contacts.api.ContactsApi;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.contacts.api.service.IMUserService;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The users the IM screens were handed, kept in memory by uid, and else the contacts module's. */
final class IMUserStore implements IMUserService {
    private final Map<String, IMUser> users = new ConcurrentHashMap<>();
    private final java.util.Set<String> refreshingAvatars = ConcurrentHashMap.newKeySet();

    @Override
    public IMUser getUser(String uid, String secUid) {
        IMUser user = uid == null ? null : users.get(uid);
        // Else the contacts module's user (its cache and store; an unknown uid is fetched for the next lookup).
        return user != null ? user : ContactsApi.INSTANCE.getInstance().getContactsRepository().findCachedUser(uid);
    }

    @Override
    public IMUser fetchUser(String uid, String secUid) {
        return getUser(uid, secUid);
    }

    @Override
    public void updateUsers(List<? extends IMUser> list) {
        for (IMUser user : list) {
            if (user != null && user.getUid() != null) {
                users.put(user.getUid(), user);
                refreshingAvatars.remove(user.getUid());
            }
        }
    }

    @Override
    public boolean isAvatarRefreshing(String uid) {
        return uid != null && refreshingAvatars.contains(uid);
    }

    @Override
    public void markAvatarRefreshing(String uid) {
        if (uid != null) {
            refreshingAvatars.add(uid);
        }
    }
}
