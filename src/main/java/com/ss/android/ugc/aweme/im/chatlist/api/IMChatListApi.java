/*
 * Declares the chat list module's contract: shared helpers to look up, factories for holders,
 * inbox sources and session adapters, and a filter sheet call. Callers reach an implementation
 * through instance.getApi(). That call resolves the implementation from the service locator once
 * and then caches it in a lazy holder. DefaultImpls lets Java callers call showDmFilterBottomSheet
 * as though dmName defaulted to null.
 */
package com.ss.android.ugc.aweme.im.chatlist.api;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.im.session2.BaseConversationItem;
import session.GroupSession;
import app.im.session2.ImSession;
import session.MessageRequestSession;
import app.im.session2.SessionAction;
import app.inbox.InboxSource;
import chatservice.ChatroomAlbumBtnSlotAssem;
import app.messaging2.ConnectionCallbacks;
import app.messaging2.ConversationHolder;
import app.messaging2.IdCallback;
import app.messaging2.ProgressCallbacks;
import app.messaging2.RecommendationSource;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.proto.BusinessID;

import chatfeature.ChatListFeature;
import chatfeature.InboxSession;
import chatfeature.SessionAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;

import im.chatlog.ChatLogReporter;
import im.core.client.SyncResponse;

import inboxitem.InboxItem;

public interface IMChatListApi {

    /**
     * Static handle on the companion, so callers write IMChatListApi.instance.getApi().
     */
    public static final Companion instance = Companion.INSTANCE;

    public static final class Companion {

        static final Companion INSTANCE = new Companion();

        private Companion() {}

        /**
         * Initialised with ApiSupplier. Kotlin's default synchronized lazy mode runs the locator
         * lookup on the first getValue, and every later read returns that same object.
         */
        private static final Lazy<IMChatListApi> apiHolder = LazyKt.lazy(ApiSupplier.INSTANCE);

        /**
         * Reads the cached holder value. getChatListService delegates here, so both getters return
         * the same object.
         */
        public final IMChatListApi getApi() {
            return apiHolder.getValue();
        }

        /** The chat list module itself, as its callers name it. */
        public final IMChatListApi getChatListService() {
            return getApi();
        }
    }

    /**
     * Java bridge for calling showDmFilterBottomSheet with default arguments. The caller passes a bit mask of the
     * arguments it left out.
     */
    public final class DefaultImpls {
    // Bit 2 of the mask means dmName was not passed and falls back to null.
    public static void showDmFilterBottomSheet(IMChatListApi api, FragmentManager fragmentManager, SessionAction enterMethod, String dmName, int mask, Object handler)
    {
        // Only a null handler is accepted. Any other value throws before showDmFilterBottomSheet is reached.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showDmFilterBottomSheet");
        } else {
            // Example: a mask of 4 (binary 100) or 5 (101) replaces dmName with null, while a mask
            // of 1 or 2 keeps the dmName that was passed.
            if ((mask & 4) != 0) {
                dmName = null;
            }

            api.showDmFilterBottomSheet(fragmentManager, enterMethod, dmName);
        }
    }
}

    long getUid(Conversation conversation);

    ConnectionCallbacks getConnectionCallbacks();

    RecommendationSource getRecommendationSource();

    ProgressCallbacks getProgressCallbacks();

    ConversationHolder createConversationHolder(BusinessID bizId);

    InboxSession getInboxSession();

    ChatroomAlbumBtnSlotAssem getAlbumBtnSlotAssem();

    ChatListFeature getChatListFeature();

    ChatLogReporter getSearchHelper();

    IdCallback getIdCallback();

    boolean isMessageRequest(BaseConversationItem session);

    InboxSource<InboxItem> createInboxSource(Lifecycle lifecycle);

    SessionAdapter createMessageRequestSessionAdapter(MessageRequestSession messageRequestSession);

    SessionAdapter createChatSessionAdapter(ImSession chatSession);

    SessionAdapter createGroupSessionAdapter(GroupSession groupSession);

    SyncResponse getSortKeyProvider();

    /**
     * dmName may be null, because the DefaultImpls bridge passes null whenever the caller omits
     * it.
     */
    void showDmFilterBottomSheet(FragmentManager fragmentManager, SessionAction enterMethod, String dmName);
}
