/*
 * Builds a default MatchedFriendsConfig by switching on the current PopupReshowConfig value; the
 * cases differ only in their three-integer list, and every other constructor argument is the same.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.matchedfriends.data;

import app.im.config.PopupReshowConfig;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import model.MatchedFriendsConfig;

/**
 * Zero-argument function with no state; its one shared instance is the Lazy initializer in
 * MatchedFriendsKeva.
 */
final class MatchedFriendsKevaDefaults extends Lambda<MatchedFriendsConfig> implements Function0<MatchedFriendsConfig> {
	public static final MatchedFriendsKevaDefaults instance;

	static {
		instance = new MatchedFriendsKevaDefaults();
	}

	MatchedFriendsKevaDefaults() {
		super(0);
	}

	@Override
	public final MatchedFriendsConfig invoke() {
		// The config value is read on every invoke, so a changed value gives a different list on
		// the next call.
		switch (PopupReshowConfig.INSTANCE.getValue()) {
		case 1: {
			List list = CollectionsKt.listOf(new Integer[]{
				Integer.valueOf(3),
				Integer.valueOf(3),
				Integer.valueOf(60)
			});
			return new MatchedFriendsConfig(list, null, null, 6, null);
		}
		case 2: {
			List list = CollectionsKt.listOf(new Integer[]{
				Integer.valueOf(1),
				Integer.valueOf(1),
				Integer.valueOf(60)
			});
			return new MatchedFriendsConfig(list, null, null, 6, null);
		}
		// Cases 2 and 3 give the same list, [1, 1, 60].
		case 3: {
			List list = CollectionsKt.listOf(new Integer[]{
				Integer.valueOf(1),
				Integer.valueOf(1),
				Integer.valueOf(60)
			});
			return new MatchedFriendsConfig(list, null, null, 6, null);
		}
		// Any other value, for example 0, lands here and gives [3, 3, 7], the only list whose last
		// element is not 60.
		default: {
			List list = CollectionsKt.listOf(new Integer[]{
				Integer.valueOf(3),
				Integer.valueOf(3),
				Integer.valueOf(7)
			});
			return new MatchedFriendsConfig(list, null, null, 6, null);
		}
		}
	}
}
