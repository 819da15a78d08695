/*
 * FrameLayout that meets SessionController by passing every listener and readiness call to its own
 * CollapseAnimator, which it creates in the constructor and does not expose. All constructors end
 * in the three-argument one, which also sets up an empty viewCache.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.matchedfriends.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.collapse.CollapseAnimator;
import app.ui.collapse.SessionController;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.chat.notice.core.Listener;

public final class MatchedFriendsFollowBanner extends FrameLayout implements SessionController {
	public static final Companion Companion = new Companion(null);
	/**
	 * Public and mutable; as a LinkedHashMap it keeps entries in insertion order.
	 */
	public Map<Integer, View> viewCache;
	private final CollapseAnimator bannerPresenter;

	public MatchedFriendsFollowBanner(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		Intrinsics.checkNotNullParameter(context, "context");
		bannerPresenter = new CollapseAnimator();
		viewCache = new LinkedHashMap<>();
	}

	public MatchedFriendsFollowBanner(Context context, AttributeSet attrs) {
		// Mask 4 traced: 4 & 2 is 0, so attrs is kept; 4 & 4 is 4, so defStyleAttr becomes 0, and
		// the literal 0 passed here is dropped anyway.
		this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
		Intrinsics.checkNotNullParameter(context, "context");
	}

	// Bit 2 of the mask selects the default attrs, bit 4 the default style attribute.
	public MatchedFriendsFollowBanner(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
		this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
	}

	@Override
	public void addListener(Listener listener) {
		Intrinsics.checkNotNullParameter(listener, "l");
		// Listener order and delivery are handled inside CollapseAnimator; this view keeps no
		// listener list of its own.
		bannerPresenter.addListener(listener);
	}

	@Override
	public void onReady() {
		bannerPresenter.onReady();
	}

	@Override
	public void clearListeners() {
		bannerPresenter.clearListeners();
	}

	@Override
	public void notifyListeners() {
		bannerPresenter.notifyListeners();
	}

	@Override
	public void removeListener(Listener listener) {
		Intrinsics.checkNotNullParameter(listener, "l");
		bannerPresenter.removeListener(listener);
	}

	public final static class Companion {
		private Companion() {}

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}
}
