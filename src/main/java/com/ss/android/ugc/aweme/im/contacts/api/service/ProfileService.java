package com.ss.android.ugc.aweme.im.contacts.api.service;

import com.bytedance.snail.common.base.appinst.App;

import router.Router;

/** Opens users' profiles from the IM pages (IMContactApi.profileService()). */
public final class ProfileService {
    public static final ProfileService INSTANCE = new ProfileService();

    /** The app route of a user's profile page. */
    static final String PROFILE_ROUTE = "//user/profile";

    private ProfileService() {
    }

    /** Opens the profile of the user with this uid (through the app's router). */
    public void openProfile(String uid) {
        Router.build(App.Companion.getApplication(), PROFILE_ROUTE).withParam("uid", uid).open();
    }

    /** Opens the profile of the user with this uid and sec uid. */
    public void openProfile(String uid, String secUid) {
        Router.build(App.Companion.getApplication(), PROFILE_ROUTE).withParam("uid", uid).withParam("sec_uid", secUid).open();
    }
}
