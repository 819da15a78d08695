/*
 * Holds the shared IMatchedFriendsKeva object and class-wide state made once at class load: a
 * PrivacySettings instance typed as ChatSettingsUpdater and a lazily built default
 * MatchedFriendsConfig. A nested ServiceImpl class implements the same interface and holds the
 * shared object.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.matchedfriends.data;

import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.service.service.IMatchedFriendsKeva;

import im.chat.ui.ChatSettingsUpdater;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import settings.privacy.PrivacySettings;

public final class MatchedFriendsKeva implements IMatchedFriendsKeva {
	public static final MatchedFriendsKeva instance;
	private static final ChatSettingsUpdater storage;
	private static final Lazy defaultsLazy;

	private MatchedFriendsKeva() {}

	static {
		instance = new MatchedFriendsKeva();
		storage = new PrivacySettings();
		// NONE mode does no locking, so the first read should come from one thread; the default is
		// computed at that first read, not at class load.
		defaultsLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, MatchedFriendsKevaDefaults.instance);
	}

	@ServiceImpl
	public final static class Service implements IMatchedFriendsKeva {
		private final MatchedFriendsKeva instance = MatchedFriendsKeva.instance;
	}
}
