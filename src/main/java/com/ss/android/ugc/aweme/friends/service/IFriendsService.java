package com.ss.android.ugc.aweme.friends.service;

import friends.FriendsComponent;
import friends.FriendsController;

import relation.api.RelationViewFactory;

/**
 * The friends feature's service (service.locator.ServiceRegistry registers FriendsServiceImpl under it;
 * relation.api.FriendsServiceDelegate forwards to it): the relation view factory, the friends config,
 * component and controller, the social friends service, and whether friends, their entry and their tab are on.
 */
public interface IFriendsService {
    RelationViewFactory getRelationViewFactory();

    FriendsConfig getFriendsConfig();

    FriendsComponent getFriendsComponent();

    boolean isFriendsEnabled();

    boolean isFriendsEntryEnabled();

    boolean isFriendsTabEnabled();

    ISocialFriendsService getSocialFriendsService();

    FriendsController getFriendsController();

    /** The friends feature's config. No caller reads a member of it. */
    interface FriendsConfig {
    }
}
