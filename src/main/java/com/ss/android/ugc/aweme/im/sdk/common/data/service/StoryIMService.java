/*
 * Provides the story IM service. It builds localized share text from a Context and holds a
 * privacy-settings repository. Three service handles are also held, each resolved by its supplier
 * singleton the first time its Lazy is read.
 */
package com.ss.android.ugc.aweme.im.sdk.common.data.service;

import android.content.Context;

import resources.StringIds;

import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.service.service.IStoryIMService;

import im.chat.ui.ChatSettingsUpdater;

import settings.privacy.PrivacySettings;

import kotlin.Lazy;
import kotlin.LazyKt;

@ServiceImpl
public final class StoryIMService implements IStoryIMService {

    public static final Companion Companion = new Companion(null);
    private final ChatSettingsUpdater storyRepository = new PrivacySettings();
    /**
     * The one-argument LazyKt.lazy is synchronized, so each supplier runs at most once per
     * instance, on the first getValue.
     */
    private final Lazy storyServiceLazy = LazyKt.lazy(StoryServiceSupplier.INSTANCE);
    private final Lazy mafServiceLazy = LazyKt.lazy(MafServiceSupplier.INSTANCE);
    private final Lazy sharePanelServiceLazy = LazyKt.lazy(SharePanelServiceSupplier.INSTANCE);

    @Override
    public String getShareText(Context context, boolean isUserVisible) {
        String shareText;
        // A null context gives an empty string rather than null; for example, getShareText(null,
        // true) returns an empty string.
        if (context != null) {
            // When isUserVisible is true the visible resource is used; otherwise the not-visible
            // one.
            shareText = context.getString(isUserVisible ? StringIds.shareTextVisible : StringIds.shareTextNotVisible);
        } else {
            shareText = null;
        }
        if (shareText == null) {
            shareText = "";
        }
        return shareText;
    }

    /**
     * An empty holder; the overload that takes the marker only forwards to the private constructor
     * so the static field can be built.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
