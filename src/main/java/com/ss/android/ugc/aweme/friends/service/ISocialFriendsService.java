package com.ss.android.ugc.aweme.friends.service;

/**
 * The social friends service (service.locator.ServiceRegistry registers SocialFriendsService under it;
 * IFriendsService hands it out). No caller calls a member of it.
 */
public interface ISocialFriendsService {
}
