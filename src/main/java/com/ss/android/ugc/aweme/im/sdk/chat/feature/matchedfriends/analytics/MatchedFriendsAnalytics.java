/*
 * Provides one shared IMatchedFriendsAnalytics object, built once in the static initializer, and a
 * nested Service class marked ServiceImpl that implements the same interface and holds that shared
 * object.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.matchedfriends.analytics;

import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.service.service.IMatchedFriendsAnalytics;

public final class MatchedFriendsAnalytics implements IMatchedFriendsAnalytics {
	public static final MatchedFriendsAnalytics instance;

	private MatchedFriendsAnalytics() {}

	static {
		instance = new MatchedFriendsAnalytics();
	}

	@ServiceImpl
	public final static class Service implements IMatchedFriendsAnalytics {
		private final MatchedFriendsAnalytics instance = MatchedFriendsAnalytics.instance;
	}
}
