/*
 * Drives the session list for one bulletin board's creator page: the board id comes from page
 * parameters, and a session list model is built lazily around the chat repository's session source
 * for that board. The model filters items through two checks on this class, reached via
 * function-reference wrappers and static bridge methods, that compare the repository's owner id of
 * a conversation with the board id as text. Clearing the view model unregisters the model from
 * SessionListManager.
 */
package com.ss.android.ugc.aweme.im.chatlist.impl.feature.bulletin.viewmodel;

import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.bytedance.im.core.model.u0_2;

import kotlin.Lazy;

import sessionlist.SessionFilter;
import sessionlist.SessionListScene;

import logging.ImLog;

import session.BaseSession;
import session.SessionCategory;
import session.SessionListModel;

import delegate.LazyParam;
import delegate.ParamProviders;

import im.chat.ui.ChatRepository;

import imservice.ImServiceLocator;

import params.BulletinBoardParams;

import state.BulletinBoardState;

import manager.SessionListManager;

public final class BulletinBoardSessionListAssemVM extends AssemViewModel<BulletinBoardState> {

    public static final Companion COMPANION = new Companion(null);
    /**
     * Page parameters are resolved on first read through getPageParams; both membership checks and
     * the initializer read them.
     */
    private final LazyParam<BulletinBoardParams> pageParams = new LazyParam<>(true, ParamProviders.of(this, BulletinBoardParams.class, null));
    /**
     * Built on first getValue, which happens in onCleared if nothing else asked for it earlier.
     */
    private final Lazy sessionListModel = kotlin.LazyKt.lazy(new SessionListModelInitializer());

    // Builds the session list model limited to this bulletin board's sessions.
    private final class SessionListModelInitializer extends kotlin.jvm.internal.Lambda<SessionListModel> implements kotlin.jvm.functions.Function0<SessionListModel> {
        SessionListModelInitializer() {
            super(0);
        }

        @Override
        public final SessionListModel invoke() {
            Object companion = SessionListModel.COMPANION;
            IsSessionInPageFunction isSessionInPage = new IsSessionInPageFunction(BulletinBoardSessionListAssemVM.this);
            IsConversationInPageFunction isConversationInPage = new IsConversationInPageFunction(BulletinBoardSessionListAssemVM.this);
            BulletinEnabledSupplier bulletinEnabled = BulletinEnabledSupplier.INSTANCE;
            // Stays null when the params or their board id are missing, and that null is passed on
            // to getSessionSource.
            String boardId = null;
            ChatRepository chatRepository = ImServiceLocator.Companion.get(ImServiceLocator.COMPANION, false, 1, null).getChatRepository();
            BulletinBoardParams params = accessPageParams(BulletinBoardSessionListAssemVM.this);
            if (params != null) {
                Long id = params.getBoardId();
                if (id != null) {
                    boardId = id.toString();
                }
            }
            u0_2 sessionSource = chatRepository.getSessionSource(SessionCategory.BULLETIN_BOARD_CREATOR_SESSION, boardId);
            // Bundles the scene and ALL filter with the two membership checks, the enabled
            // supplier and the board's session source.
            return new SessionListModel(null, SessionListScene.BULLETIN_BOARD_CREATOR, SessionFilter.ALL, isSessionInPage, isConversationInPage, bulletinEnabled, sessionSource, 1, null);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * These static bridges let the separate wrapper classes reach this class's private members.
     */
    public static final BulletinBoardParams accessPageParams(BulletinBoardSessionListAssemVM vm) {
        return vm.getPageParams();
    }

    public static final boolean checkConversationInPage(BulletinBoardSessionListAssemVM vm, Object obj) {
        return vm.isConversationInPage(obj);
    }

    public static final boolean checkSessionInPage(BulletinBoardSessionListAssemVM vm, BaseSession session) {
        return vm.isSessionInPage(session);
    }

    /**
     * Initial state hook: returns a fresh BulletinBoardState on each call.
     */
    @Override
    protected BulletinBoardState Z1() {
        return new BulletinBoardState(null, null, 2, null);
    }

    private final BulletinBoardParams getPageParams() {
        return (BulletinBoardParams) this.pageParams.getValue();
    }

    private final SessionListModel getSessionListModel() {
        return (SessionListModel) this.sessionListModel.getValue();
    }

    private final boolean isConversationInPage(Object obj) {
        boolean inPage;
        Long boardId;
        ChatRepository chatRepository = ImServiceLocator.Companion.get(ImServiceLocator.COMPANION, false, 1, null).getChatRepository();
        // Objects of any other type are rejected without logging.
        if (obj instanceof com.bytedance.im.core.model.h_2) {
            com.bytedance.im.core.model.h_2 conversation = (com.bytedance.im.core.model.h_2) obj;
            // A conversation unknown to the repository is out of the page without an owner lookup.
            if (chatRepository.containsConversation(conversation.getConversationId())) {
                String ownerId = chatRepository.getOwnerId(conversation.getConversationId());
                BulletinBoardParams pageParams = getPageParams();
                if (pageParams != null) {
                    boardId = pageParams.getBoardId();
                } else {
                    boardId = null;
                }
                // With board id 42 the owner id must equal "42"; if params or board id are null,
                // String.valueOf gives "null", so only that text matches.
                if (kotlin.jvm.internal.Intrinsics.areEqual(ownerId, String.valueOf(boardId))) {
                    inPage = true;
                    // Both outcomes for an h_2 conversation are logged with their result.
                    ImLog.log("BulletinBoardSessionListAssemVM", "isConversationInPage: " + inPage);
                    return inPage;
                }
            }
            inPage = false;
            ImLog.log("BulletinBoardSessionListAssemVM", "isConversationInPage: " + inPage);
            return inPage;
        }
        return false;
    }

    private final boolean isSessionInPage(BaseSession session) {
        Long boardId;
        // The repository is looked up from the locator on every call rather than cached.
        ChatRepository chatRepository = ImServiceLocator.Companion.get(ImServiceLocator.COMPANION, false, 1, null).getChatRepository();
        boolean inPage = false;
        // Only sessions of type 50 can belong to a bulletin board.
        if (session.getType() == 50) {
            String ownerId = chatRepository.getOwnerId(session.getConversationId());
            BulletinBoardParams pageParams = getPageParams();
            if (pageParams != null) {
                boardId = pageParams.getBoardId();
            } else {
                boardId = null;
            }
            // Same text comparison as isConversationInPage, including the "null" case when no
            // board id is set.
            if (kotlin.jvm.internal.Intrinsics.areEqual(ownerId, String.valueOf(boardId))) {
                inPage = true;
            }
        }
        return inPage;
    }

    @Override
    protected void onCleared() {
        // Removes the lazily built model from the shared SessionListManager before base cleanup.
        SessionListManager.COMPANION.getInstance().unregister(getSessionListModel());
        super.onCleared();
    }
}
