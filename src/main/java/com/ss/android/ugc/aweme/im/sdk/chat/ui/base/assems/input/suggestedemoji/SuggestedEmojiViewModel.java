/*
 * Backs the suggested-emoji panel. It searches stickers, local emoji and, behind an experiment,
 * set stickers for a query, and it records analytics for sends, clicks and panel shows. It also
 * coordinates with a chat notice requester, pausing bottom-positioned notices when the panel is
 * acted on and resuming them on request. The chat session is resolved lazily from the view-model
 * hierarchy, and its conversation id is read once and cached. A UI callback is attached with a
 * lifecycle and dropped on ON_DESTROY, after which dismiss callbacks are skipped. Instances come
 * from Companion.assemViewModel through FactoryProvider and ViewModelFactory.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.suggestedemoji;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import store.Assem;

import noticeflow.ChatNoticeRequester;

import chat.session.SessionState;

import chattype.ChatTypeHelper;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.ss.android.ugc.aweme.im.common.model.SetSticker;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.analytics.IMEmojiAnalytics;
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi;

import im.client2.ConversationApi;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;


import emojimodel.EmojiListItem;

import emojimodel.EmojiModel;

import emojistore.StickerManager;

import sticker.util.StickerLocalizationKt;

import experiment.SetStickerSearchExperiment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;


import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import jalteno.JalteNoTracker;

import assem.vm.VMLazyKt;
import assem.vm.HierarchyDataLazy;
import assem.vm.HierarchyDataRequests;

import app.subscribe.AssemFragmentState;
import app.subscribe.VMScope;

import kotlin.reflect.KClass;

public final class SuggestedEmojiViewModel extends AssemViewModel<AssemFragmentState> {

    public static final Companion Companion = new Companion(null);
    /**
     * Supplied by the factory. sendSticker and logEnterAndDismiss pause it, and resumeTask resumes
     * it.
     */
    private final ChatNoticeRequester noticeEngine;
    /**
     * Resolves SessionState from the hierarchy on first getValue; the first argument, which
     * FactoryProvider takes from isVmLazySync, is fixed to true here.
     */
    private final HierarchyDataLazy lazyEngine;
    private final StickerManager stickerManager;
    /**
     * Computed from the session's conversation id on first use, then reused for the life of this
     * view model.
     */
    private final Lazy sessionKey;
    private final IMEmojiAnalytics analytics;
    /**
     * Null until attach and again after ON_DESTROY; every caller null-checks it before use.
     */
    private Callback2 callback;
    /**
     * A single instance, so each attach registers the same observer object.
     */
    private final LifecycleEventObserver lifecycleObserver;

    /**
     * Static bridge that lets the sessionKey lambda reach the private getEngine.
     */
    public static final SessionState engineOf(SuggestedEmojiViewModel suggestedEmojiViewModel) {
        return suggestedEmojiViewModel.getEngine();
    }

    public SuggestedEmojiViewModel(ChatNoticeRequester chatNoticeRequester) {
        Intrinsics.checkNotNullParameter(chatNoticeRequester, "noticeEngine");
        this.noticeEngine = chatNoticeRequester;
        this.lazyEngine = new HierarchyDataLazy(true, HierarchyDataRequests.create(this, SessionState.class, null));
        this.sessionKey = kotlin.LazyKt.lazy(new Function0<String>() {
            @Override
            public final String invoke() {
                return SuggestedEmojiViewModel.engineOf(SuggestedEmojiViewModel.this).getSessionInfo().getConversationId();
            }
        });
        this.analytics = IMEmojiAnalytics.INSTANCE;
        this.stickerManager = StickerManager.getInstance();
        this.lifecycleObserver = (lifecycleOwner, event) ->
                onLifecycleEvent(SuggestedEmojiViewModel.this, lifecycleOwner, event);
    }

    /**
     * The cast holds because lazyEngine requests SessionState.class.
     */
    private final SessionState getEngine() {
        Object val = this.lazyEngine.getValue();
        return (SessionState) val;
    }

    private final String getSessionKey() {
        return (String) this.sessionKey.getValue();
    }

    @Override
    protected AssemFragmentState defaultState() {
        return new EmptyState();
    }

    /**
     * Only ON_DESTROY has an effect; clearing the callback makes later dismiss calls skip it.
     */
    private static final void onLifecycleEvent(SuggestedEmojiViewModel suggestedEmojiViewModel, LifecycleOwner lifecycleOwner, androidx.lifecycle.Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(event, "event");
        if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
            suggestedEmojiViewModel.callback = null;
        }
    }

    /**
     * Call this before the dismiss methods so they reach the UI; a second attach replaces the
     * earlier callback.
     */
    public final void attach(Callback2 callback2, Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(callback2, "callback");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.callback = callback2;
        lifecycle.addObserver(this.lifecycleObserver);
    }

    /**
     * Returns sticker results mapped to list items, then one item per local emoji with its
     * localized display name, then one item per matching set sticker when the experiment is on. A
     * null local result counts as empty. For a query with 2 sticker hits and 3 emoji, with the
     * experiment off, the list has 5 items, stickers first.
     */
    public final List<EmojiListItem> searchSuggestions(String searchQuery) {
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        List<EmojiModel> emojis = this.stickerManager.searchEmojis(searchQuery);
        List localEmojis = emojis == null ? CollectionsKt.emptyList() : emojis;
        IMStickerApi.Companion companion = IMStickerApi.Companion;
        List<EmojiListItem> stickerItems = companion.getInstance().getEmojiItemMapper().map(companion.getInstance().getStickerSearcher().searchStickers(searchQuery));
        Iterable emojiIterable = (Iterable) localEmojis;
        // Pre-sized to the source's size, or to 10 when the source is not a Collection.
        Collection emojiItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(emojiIterable, 10));
        for (EmojiModel emoji : (Iterable<EmojiModel>) emojiIterable) {
            EmojiListItem item = new EmojiListItem();
            item.setDisplayName(StickerLocalizationKt.getLocalizedName(emoji));
            item.setEmojiModel(emoji);
            emojiItems.add(item);
        }
        Collection setStickerItems;
        // The experiment flag is read on each call, so a change takes effect on the next search.
        if (SetStickerSearchExperiment.INSTANCE.getConfig().isEnabled()) {
            Iterable<SetSticker> setStickers = (Iterable) IMStickerApi.Companion.getInstance().getSetStickerStore().searchSetStickers(searchQuery);
            setStickerItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(setStickers, 10));
            for (SetSticker sticker : setStickers) {
                EmojiListItem item = new EmojiListItem();
                item.setSetSticker(sticker);
                setStickerItems.add(item);
            }
        } else {
            setStickerItems = CollectionsKt.emptyList();
        }
        // Sticker matches first, then local emoji, then set stickers when enabled.
        return CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) stickerItems, emojiItems), (Iterable) setStickerItems);
    }

    /**
     * Fills defaults from the mask bits: bit 1 sets the source to ugc_stickers, bit 2 sets the
     * second string to null, and bit 4 sets the flag to false. For mask 5, only the second string
     * is kept from the call.
     */
    public static void sendSticker$default(SuggestedEmojiViewModel suggestedEmojiViewModel, String str, String str2, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            str = "ugc_stickers";
        }
        if ((i & 2) != 0) {
            str2 = null;
        }
        if ((i & 4) != 0) {
            z = false;
        }
        suggestedEmojiViewModel.sendSticker(str, str2, z);
    }

    /**
     * Order matters: analytics are recorded first, then bottom notices are paused, then the panel
     * is dismissed through the callback if one is attached.
     */
    public final void sendSticker(String str, String str2, boolean z) {
        ConversationApi.Companion companion = ConversationApi.companion;
        String sessionKey = getSessionKey();
        // Mask 2 leaves the second argument at its default; String.valueOf turns a null
        // conversation into the text "null" for analytics.
        Object conversation$default = ConversationApi.Companion.getConversation$default(companion, sessionKey, null, 2, null);
        IMEmojiAnalytics iMEmojiAnalytics = this.analytics;
        String sessionKey2 = getSessionKey();
        iMEmojiAnalytics.recordSessionParams(sessionKey2, String.valueOf(conversation$default), "", ChatTypeHelper.INSTANCE.getChatTypeName(getEngine().getSessionInfo().getChatType()), str, str2, z);
        this.noticeEngine.pauseCurrentTask(PauseAtBottomGuard.INSTANCE);
        Callback2 callback2 = this.callback;
        if (callback2 != null) {
            callback2.onDismissed();
        }
    }

    /**
     * Follows the same pause-and-dismiss sequence as sendSticker, but logs panel preparation
     * through the tracker instead; the second string may be null.
     */
    public final void logEnterAndDismiss(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "enterMethod");
        JalteNoTracker jalteNoTracker = JalteNoTracker.INSTANCE;
        String sessionKey = getSessionKey();
        jalteNoTracker.prepareSuggestionsPanel(str, sessionKey, str2, ChatTypeHelper.INSTANCE.getChatTypeName(getEngine().getSessionInfo().getChatType()));
        this.noticeEngine.pauseCurrentTask(PauseAtBottomCheck.INSTANCE);
        Callback2 callback2 = this.callback;
        if (callback2 != null) {
            callback2.onDismissed();
        }
    }

    /**
     * Calls onDismissed. It does nothing when no callback is attached or
     * after ON_DESTROY.
     */
    public final void dismissPanel() {
        Callback2 callback2 = this.callback;
        if (callback2 != null) {
            callback2.onDismissed();
        }
    }

    /**
     * Only bit 4 is honored, defaulting the third string to ugc_stickers; the first two strings
     * always come from the call.
     */
    public static void reportEmojiEvent$default(SuggestedEmojiViewModel suggestedEmojiViewModel, String str, String str2, String str3, int i, Object obj) {
        if ((i & 4) != 0) {
            str3 = "ugc_stickers";
        }
        suggestedEmojiViewModel.reportEmojiEvent(str, str2, str3);
    }

    public final void reportEmojiEvent(String str, String str2, String str3) {
        ConversationApi.Companion companion = ConversationApi.companion;
        String sessionKey = getSessionKey();
        Object conversation$default = ConversationApi.Companion.getConversation$default(companion, sessionKey, null, 2, null);
        IMEmojiAnalytics iMEmojiAnalytics = this.analytics;
        String sessionKey2 = getSessionKey();
        // Mask 1920 sets bits 128 through 1024, so the last four arguments use their defaults and
        // the explicit nulls and false here are ignored.
        IMEmojiAnalytics.sendAutoEmojiClick$default(iMEmojiAnalytics, sessionKey2, String.valueOf(conversation$default), "", ChatTypeHelper.INSTANCE.getChatTypeName(getEngine().getSessionInfo().getChatType()), str, str2, str3, null, null, false, null, 1920, null);
    }

    /**
     * Counterpart to the pauses in sendSticker and logEnterAndDismiss; it filters items with
     * ResumeNotRequestCheck.
     */
    public final void resumeTask() {
        this.noticeEngine.resumeCurrentTask(ResumeNotRequestCheck.INSTANCE);
    }

    public final void reportPanelShown() {
        // Mask 3 leaves both leading arguments at their defaults.
        IMEmojiAnalytics.sendAutoEmojiShow$default(this.analytics, null, null, 3, null);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds the lazy view model for an assem. The instance is keyed by VmKeyProvider,
         * receives state through IdentityLambda, and is created through FactoryProvider under the
         * assem permission scope.
         */
        public final AssemVMLazy<AssemFragmentState, SuggestedEmojiViewModel> assemViewModel(Assem assem) {
            Intrinsics.checkNotNullParameter(assem, "<this>");
            VMScope.AssemVmPermissionScope assemVmPermissionScope = VMScope.AssemVmPermissionScope.INSTANCE;
            KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(SuggestedEmojiViewModel.class);
            FactoryProvider factoryProvider = new FactoryProvider(assem);
            VmKeyProvider keyProvider = new VmKeyProvider(orCreateKotlinClass);
            return VMLazyKt.assemViewModels(assem, orCreateKotlinClass, assemVmPermissionScope, keyProvider, IdentityLambda.INSTANCE, factoryProvider);
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * The view model calls onDismissed after sendSticker, logEnterAndDismiss and dismissPanel,
     * when a callback is attached.
     */
    public interface Callback2 {
        void onDismissed();

        void onShowSuggestions();
    }
}
