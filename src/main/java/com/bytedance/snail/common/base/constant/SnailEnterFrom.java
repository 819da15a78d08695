package com.bytedance.snail.common.base.constant;

/**
 * The page or event a screen was entered from; its name is what analytics record as enter_from.
 */
public enum SnailEnterFrom {
    cold_launch,
    edit_profile,
    find_friends_page,
    homepage_friends,
    homepage_message,
    homepage_shoot,
    login_notify,
    notification_page,
    onboarding_add_friends,
    onboarding_profile_edit,
    others_homepage,
    personal_homepage,
    profile_moment,
    push,
    search,
    settings_page,
    ugc_album,
    unknown
}
