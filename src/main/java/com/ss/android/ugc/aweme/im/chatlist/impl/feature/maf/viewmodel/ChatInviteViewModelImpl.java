/*
 * View model that exposes invite information as LiveData, holding an IO dispatcher and an IM API
 * client supplied by the caller or by defaults. The no-argument constructor fills both from
 * Dispatchers.IO and IMInitializer.
 */
package com.ss.android.ugc.aweme.im.chatlist.impl.feature.maf.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ss.android.ugc.aweme.im.chatlist.api.model.ChatInviteViewModel;
import com.ss.android.ugc.aweme.im.common.api.TikTokImApi;
import com.ss.android.ugc.aweme.im.common.model.ChatInviteInfo;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import im.api.IMInitializer;

public final class ChatInviteViewModelImpl extends ChatInviteViewModel {

    public static final Companion COMPANION = new Companion(null);

    private final CoroutineDispatcher ioDispatcher;

    private final TikTokImApi tikTokImApi;

    private final MutableLiveData<ChatInviteInfo> mutableInviteInfo;

    private final LiveData<ChatInviteInfo> inviteInfo;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ChatInviteViewModelImpl(CoroutineDispatcher ioDispatcher, TikTokImApi tikTokImApi) {
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(tikTokImApi, "tikTokImApi");
        this.ioDispatcher = ioDispatcher;
        this.tikTokImApi = tikTokImApi;
        // Seeded with an empty ChatInviteInfo, so observers see a non-null value before any
        // update.
        MutableLiveData<ChatInviteInfo> liveInfo = new MutableLiveData<>(new ChatInviteInfo());
        this.mutableInviteInfo = liveInfo;
        // inviteInfo is the same object typed as read-only LiveData, so writes go only through
        // mutableInviteInfo.
        this.inviteInfo = liveInfo;
    }

    public ChatInviteViewModelImpl(CoroutineDispatcher ioDispatcher, TikTokImApi tikTokImApi, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask picks Dispatchers.IO and bit 2 the API from IMInitializer; mask 3, used by
        // the no-argument constructor, takes both defaults.
        this((mask & 1) != 0 ? Dispatchers.getIO() : ioDispatcher, (mask & 2) != 0 ? IMInitializer.getTikTokImApi() : tikTokImApi);
    }

    public ChatInviteViewModelImpl() {
        this(null, null, 3, null);
    }
}
