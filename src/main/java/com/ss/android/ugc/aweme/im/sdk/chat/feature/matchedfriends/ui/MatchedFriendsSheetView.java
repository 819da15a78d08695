/*
 * LinearLayout that joins a lifecycle through LifecycleHooks: each lifecycle method forwards to
 * the matching LifecycleHooksDefaults helper, and onDestroy first clears a setting through a
 * lazily supplied ChatSettingsUpdater.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.matchedfriends.ui;

import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import im.chat.ui.ChatSettingsUpdater;

import lifecycle.hooks.LifecycleHooks;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MatchedFriendsSheetView extends LinearLayout implements LifecycleHooks {
	public static final Companion Companion = new Companion(null);
	/**
	 * Read only in onDestroy; it can be null, which is why onDestroy checks it before calling
	 * getPrivacySettings.
	 */
	private Lazy privacySettingsLazy;

	protected MatchedFriendsSheetView() {
		super(null);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
	@Override
	public void onCreate() {
		LifecycleHooks.LifecycleHooksDefaults.onCreate(this);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
	@Override
	public void onPause() {
		LifecycleHooks.LifecycleHooksDefaults.onPause(this);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	@Override
	public void onResume() {
		LifecycleHooks.LifecycleHooksDefaults.onResume(this);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	@Override
	public void onStart() {
		LifecycleHooks.LifecycleHooksDefaults.onStart(this);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
	@Override
	public void onStop() {
		LifecycleHooks.LifecycleHooksDefaults.onStop(this);
	}

	private final ChatSettingsUpdater getPrivacySettings() {
		// Forces the Lazy on first call and casts its value; with a null field this call would
		// throw, so callers must check first.
		return (ChatSettingsUpdater) privacySettingsLazy.getValue();
	}

	@Override
	public void onDestroy() {
		if (privacySettingsLazy != null) {
			getPrivacySettings().clearSetting("");
		}
		// The default destroy hook runs whether or not the lazy was set.
		LifecycleHooks.LifecycleHooksDefaults.onDestroy(this);
	}

	public final static class Companion {
		private Companion() {}

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}
}
