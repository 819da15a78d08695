/*
 * Builds the component set of one chat screen: assemble hands the fragment to AssemblyKt.assemble,
 * and the callback registers hierarchy data and assems on the given Assembler through small
 * helpers. A fixed group of assems and the SessionState hierarchy entry are added for every
 * session. The rest depends on whether the session is hidden, on its type checks tried in order
 * (supported type, then comment chat, then group chat), and on global strategy switches. Each
 * registration passes one of the singleton config lambdas from this package. Instances come from
 * Companion.create, which returns null for a null session.
 */
package app.chat.assembly;

import androidx.fragment.app.Fragment;
import assem.vm.AssemblyKt;
import assem.vm.HierarchyData;
import app.chat2.ImSessionInfo;
import chat.session.SessionState;
import im.client2.ConversationApi;
import store.Assem;
import com.bytedance.assem.arch.core.Assembler;
import app.groupinfo.ui.ConversationModelHolder;
import chat.hierarchy.GroupChatHierarchyData;
import chat.hierarchy.SingleChatHierarchyData;
import im.util.IMLog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import experiment.MvpStrategyConfig;
import extra.SessionExtra;
import app.im.config2.RecallEntranceStrategy;
import app.im.sayhi.ChatTypeChecker;
import app.im.config.ScreenshotNotifyHolder;
import app.im.session.ImConversation;
import app.im.session.ImConversationWithUser;
import app.im.session.ImSessionBasic;
import store.HierarchyBuilder;

public final class ChatAssembler {

    /**
     * Host fragment that every registration targets.
     */
    private final Fragment fragment;
    /**
     * Session whose isHidden and type checks choose the branch in assemble; it is also the source
     * of the conversation id.
     */
    private final ImConversation sessionInfo;
    /**
     * Forwarded unchanged into SessionState.
     */
    private final ImSessionInfo chatConfig;
    /**
     * Passed into SessionState by addChatRoomAssem.
     */
    private final boolean isEnabled;

    public SessionExtra getUnusedConfig() {
        return null;
    }

    /**
     * Factory holder; use companion.create when the session may be null.
     */
    public static final Companion companion = new Companion();

    public ChatAssembler(
            Fragment fragment,
            ImConversation sessionInfo,
            ImSessionInfo chatConfig,
            SessionExtra unusedConfig,
            boolean isEnabled
    ) {
        this.fragment = fragment;
        this.sessionInfo = sessionInfo;
        this.chatConfig = chatConfig;
        this.isEnabled = isEnabled;
    }

    public final ImConversation getSessionInfo() {
        return this.sessionInfo;
    }

    public final ImSessionInfo getChatConfig() {
        return this.chatConfig;
    }

    public final boolean isEnabledFlag() {
        return this.isEnabled;
    }

    /**
     * Registrations run inside the callback given to AssemblyKt.assemble, in the written order;
     * the unconditional steps come first, so they apply to hidden and visible sessions alike.
     */
    public void assemble() {
        AssemblyKt.assemble(
                this.fragment,
                false,
                new Function1<Assembler, Unit>() {

                    @Override
                    public Unit invoke(Assembler assembler) {
                        addChatRoomAssem(assembler);
                        addNoticeProtocol(assembler);
                        addMessageListSupervisor(assembler);
                        addSendMessageSupervisor(assembler);
                        addChatRoomOpenAbility(assembler);
                        addSimpleAssem(assembler);
                        getFragment(assembler);

                        // Hidden path: only hierarchy data and the report screen are added.
                        // Comment chats are not tested here, so a hidden comment chat gets
                        // hierarchy data only if it also passes isGroupChat, and ReadState, slot
                        // and unread indicator are never added.
                        if (getSessionInfo().isHidden()) {
                            if (getSessionInfo().isSupportedType()) {
                                addHierarchyUser(assembler);
                            } else if (getSessionInfo().isGroupChat()) {
                                addBulletinHierarchy(assembler);
                            }
                            addCustomAssem(assembler);
                        } else {
                            // Visible path: the first matching type wins, so a session that is
                            // both a supported type and a group chat is treated as a single chat.
                            if (getSessionInfo().isSupportedType()) {
                                addHierarchyUser(assembler);
                                addUnreadAssem(assembler);
                                // The service assem needs both switches on; if either one is off,
                                // it is skipped.
                                if (ScreenshotNotifyHolder.INSTANCE.isEnabled()) {
                                    if (MvpStrategyConfig.INSTANCE.isStrategyOne()) {
                                        addServiceAssem(assembler);
                                    }
                                }
                            } else if (getSessionInfo().isCommentChat()) {
                                IMLog.info("BulletinBoardChatRoomAssembler", "assem bulletin board chat");
                                addBulletinHierarchy(assembler);
                                addBulletinBoardAssem(assembler);
                            } else if (getSessionInfo().isGroupChat()) {
                                addBulletinHierarchy(assembler);
                                addCommonUiAssem(assembler);
                            }

                            // Added for every visible session, including one that matches none of
                            // the three types.
                            addDefaultAssem(assembler);

                            if (RecallEntranceStrategy.instance.isStrategyOne()) {
                                addSlotSupervisor(assembler);
                            }

                            if (isBubbleEnabled()) {
                                addUnreadIndicator(assembler);
                            }
                        }

                        return Unit.INSTANCE;
                    }
                }
        );
    }

    /**
     * True only when the id is a single chat and not a group. Both checks use the same
     * conversation id, and isGroup runs first, so isSingleChat is skipped for group ids; a group
     * id therefore yields false and no indicator.
     */
    private boolean isBubbleEnabled() {
        ChatTypeChecker checker = ChatTypeChecker.INSTANCE;
        return !checker.isGroup(this.sessionInfo.getConversationId()) &&
               checker.isSingleChat(this.sessionInfo.getConversationId());
    }

    /**
     * Adds ReadStateAssem as a logic assem; assemble ignores the returned fragment, as it does for
     * the other helpers.
     */
    private Fragment addDefaultAssem(final Assembler assem) {
        Fragment frag = this.fragment;
        assem.logicAssem(frag, ReadStateConfig.INSTANCE);
        return frag;
    }

    /**
     * Registers SingleChatHierarchyData only when the session is an ImConversationWithUser; any
     * other session type passes silently with nothing registered.
     */
    private Fragment addHierarchyUser(final Assembler assem) {
        Fragment frag = this.fragment;
        final ImConversation session = this.sessionInfo;

        ImConversationWithUser chatData =
                session instanceof ImConversationWithUser
                        ? (ImConversationWithUser) session
                        : null;

        if (chatData != null) {
            assem.hierarchyData(
                    frag,
                    new Function1<HierarchyBuilder<HierarchyData>, Unit>() {
                        @Override
                        public Unit invoke(HierarchyBuilder<HierarchyData> hierarchyData) {
                            hierarchyData.set(new SingleChatHierarchyData(chatData));
                            return Unit.INSTANCE;
                        }
                    }
            );
        }

        return frag;
    }

    /**
     * Registers two hierarchy entries for a session that is an ImSessionBasic: group chat data,
     * then a ConversationModelHolder. Other session types get neither entry.
     */
    private Fragment addBulletinHierarchy(final Assembler assem) {
        Fragment frag = this.fragment;
        final ImConversation session = this.sessionInfo;

        ImSessionBasic chatData =
                session instanceof ImSessionBasic
                        ? (ImSessionBasic) session
                        : null;

        if (chatData != null) {
            assem.hierarchyData(
                    frag,
                    new Function1<HierarchyBuilder<HierarchyData>, Unit>() {
                        @Override
                        public Unit invoke(HierarchyBuilder<HierarchyData> hierarchyData) {
                            hierarchyData.set(new GroupChatHierarchyData(chatData));
                            return Unit.INSTANCE;
                        }
                    }
            );

            // The conversation lookup sits inside the callback, so it runs when the builder
            // invokes it, using the session's conversation id and the same object's business id.
            assem.hierarchyData(
                    frag,
                    new Function1<HierarchyBuilder<HierarchyData>, Unit>() {
                        @Override
                        public Unit invoke(HierarchyBuilder<HierarchyData> hierarchyData) {
                            hierarchyData.set(
                                    new ConversationModelHolder(
                                            ConversationApi.companion.getConversation(
                                                    getSessionInfo().getConversationId(),
                                                    chatData.getBusinessId()
                                            )
                                    )
                            );
                            return Unit.INSTANCE;
                        }
                    }
            );
        }

        return frag;
    }

    /**
     * Sets the SessionState hierarchy entry from the session, enabled flag, chat config and
     * getUnusedConfig. It then adds three logic assems in order: skeleton layout, story reaction,
     * session fragment. It is the first helper that assemble calls.
     */
    private Fragment addChatRoomAssem(final Assembler assem) {
        Fragment frag = this.fragment;

        assem.hierarchyData(
                frag,
                new Function1<HierarchyBuilder<HierarchyData>, Unit>() {
                    @Override
                    public Unit invoke(HierarchyBuilder<HierarchyData> hierarchyData) {
                        hierarchyData.set(
                                new SessionState(
                                        getSessionInfo(),
                                        isEnabledFlag(),
                                        getChatConfig(),
                                        getUnusedConfig()
                                )
                        );
                        return Unit.INSTANCE;
                    }
                }
        );

        assem.logicAssem(frag, SkeletonLayoutConfig.INSTANCE);
        assem.logicAssem(frag, StoryReactionConfig.INSTANCE);
        assem.logicAssem(frag, SessionFragmentConfig.INSTANCE);

        return frag;
    }

    /**
     * Report screen as UI content; used only on the hidden path.
     */
    private Fragment addCustomAssem(Assembler assem) {
        Fragment frag = this.fragment;
        assem.uiContentAssem(frag, ChatReportConfig.INSTANCE);
        return frag;
    }

    /**
     * Message list UI content for every session; unlike most helpers, returns the Assem from the
     * assembler.
     */
    private Assem addMessageListSupervisor(Assembler assem) {
        Fragment frag = this.fragment;
        return assem.uiContentAssem(frag, MessageListConfig.INSTANCE);
    }

    /**
     * Send-message logic assem; returns the Assem the assembler gives back.
     */
    private Assem addSendMessageSupervisor(Assembler assem) {
        Fragment frag = this.fragment;
        return assem.logicAssem(frag, SendMessageConfig.INSTANCE);
    }

    /**
     * Slot assem registration, reached only for visible sessions under recall entrance strategy
     * one.
     */
    private Assem addSlotSupervisor(Assembler assem) {
        Fragment frag = this.fragment;
        return assem.uiSlotAssem(frag, SlotConfig.INSTANCE);
    }

    /**
     * Single-chat UI content, called only together with addHierarchyUser on the visible
     * supported-type path.
     */
    private Fragment addUnreadAssem(Assembler assem) {
        Fragment frag = this.fragment;
        assem.uiContentAssem(frag, SingleChatConfig.INSTANCE);
        return frag;
    }

    /**
     * Group chat UI content for visible group chats that matched neither earlier type.
     */
    private Fragment addCommonUiAssem(Assembler assem) {
        Fragment frag = this.fragment;
        assem.uiContentAssem(frag, GroupChatConfig.INSTANCE);
        return frag;
    }

    /**
     * Unread indicator UI content, gated by isBubbleEnabled.
     */
    private Fragment addUnreadIndicator(Assembler assem) {
        Fragment frag = this.fragment;
        assem.uiContentAssem(frag, UnreadIndicatorConfig.INSTANCE);
        return frag;
    }

    /**
     * Bulletin board UI content for visible comment chats.
     */
    private Fragment addBulletinBoardAssem(Assembler assem) {
        Fragment frag = this.fragment;
        assem.uiContentAssem(frag, BulletinBoardAssemConfig.INSTANCE);
        return frag;
    }

    private Fragment addServiceAssem(Assembler assem) {
        Fragment frag = this.fragment;
        assem.logicAssem(frag, ServiceAssemConfig.INSTANCE);
        return frag;
    }

    /**
     * Open-ability logic assem, added for every session.
     */
    private Fragment addChatRoomOpenAbility(Assembler assem) {
        Fragment frag = this.fragment;
        assem.logicAssem(frag, ChatRoomOpenAbilityConfig.INSTANCE);
        return frag;
    }

    private Fragment addSimpleAssem(Assembler assem) {
        Fragment frag = this.fragment;
        assem.logicAssem(frag, SimpleAssemConfig.INSTANCE);
        return frag;
    }

    private Fragment getFragment(Assembler assem) {
        return this.fragment;
    }

    private Fragment addNoticeProtocol(Assembler assem) {
        Fragment frag = this.fragment;
        assem.logicAssem(frag, SystemNoticeConfig.INSTANCE);
        return frag;
    }

    public static final class Companion {

        private Companion() {}

        /**
         * Returns null when sessionInfo is null, so callers must check the result. The other
         * arguments pass through unchecked, including a null fragment or config.
         */
        public final ChatAssembler create(
                Fragment fragment,
                ImConversation sessionInfo,
                ImSessionInfo chatConfig,
                SessionExtra unusedConfig,
                boolean isEnabled
        ) {
            return sessionInfo != null
                    ? new ChatAssembler(
                            fragment,
                            sessionInfo,
                            chatConfig,
                            unusedConfig,
                            isEnabled
                       )
                    : null;
        }
    }
}
