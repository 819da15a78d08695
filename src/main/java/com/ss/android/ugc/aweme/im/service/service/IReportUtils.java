/*
 * Gathers what an IM report needs from several kinds of input: a ready-made params object, a
 * single message, a session, a group conversation id or a whole conversation. A caller picks a
 * ReportSource, and report receives it; ReportDefaults fills in the defaulted message and isBlock
 * arguments. The sources look up users through the contact user service or ContactResolver, and
 * conversations through an ImClient. The shared ReportHelper supplies display ids, and it supplies
 * fresh numeric report ids for group chats. FromAnySessionInfo builds nothing itself and only
 * hands off to FromSingleSessionInfo or FromGroupConversationId.
 */
package com.ss.android.ugc.aweme.im.service.service;

import android.app.Activity;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.ConversationCoreInfo;
import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.common.model.BaseContact;
import com.ss.android.ugc.aweme.im.common.model.BulletinInfo;
import com.ss.android.ugc.aweme.im.common.model.ChatReportParams;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import app.compat.CompatHelper;
import im.client2.ImClient;
import imcontact.ContactResolver;
import imlaunch.SystemAccountChats;
import app.im.session.ImConversation;
import app.im.session.ImConversationWithUser;
import app.im.session.ImSessionBasic;
import app.im.sayhi.ChatTypeChecker;
import im.core.client.ConversationTypes;
import im.util.AccountUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reporting entry point; each ReportSource turns its own input into a ChatReportParams, or into null when
 * required data is missing.
 */
public interface IReportUtils {

    /**
     * Interface fields are implicitly static and final, so every source and implementation shares
     * this one ReportHelper singleton.
     */
    ReportHelper helper = ReportHelper.INSTANCE;

    /**
     * Through ReportDefaults, callers may leave out message, which then becomes null, and isBlock,
     * which then becomes true.
     */
    void report(ReportSource source, Activity activity, String from, Message2 message, boolean isBlock);

    /**
     * Applies the default arguments of {@link IReportUtils#report}.
     */
    final class ReportDefaults {
        /**
         * Bit 8 of i replaces message and bit 16 replaces isBlock; the lower bits are ignored, so
         * source, activity and from are always passed as given. For example, i = 24 sends a null
         * message with isBlock true. Any non-null obj is rejected before anything runs.
         */
        public static void report(IReportUtils reportUtils, ReportSource source, Activity activity, String from, Message2 message, boolean isBlock, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: report");
            }
            if ((i & 8) != 0) {
                message = null;
            }
            if ((i & 16) != 0) {
                isBlock = true;
            }
            reportUtils.report(source, activity, from, message, isBlock);
        }
    }

    /**
     * Implementations differ on null: Instance, MessageSource, FromGroupConversationId and
     * FromConversation always return an object, while the other sources return null when a user,
     * uid or conversation lookup fails.
     */
    interface ReportSource {
        ChatReportParams build();

        /**
         * Wraps a ChatReportParams built elsewhere; build returns that same instance every time.
         */
        final class Instance implements ReportSource {
            private final ChatReportParams reportParams;

            public Instance(ChatReportParams reportParams) {
                Intrinsics.checkNotNullParameter(reportParams, "reportParams");
                this.reportParams = reportParams;
            }

            @Override
            public ChatReportParams build() {
                return this.reportParams;
            }

            /**
             * Equality and hash depend only on the wrapped params, so two wrappers of equal params
             * count as equal.
             */
            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Instance)) return false;
                Instance instance = (Instance) other;
                if (!Intrinsics.areEqual(reportParams, instance.reportParams)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                return reportParams.hashCode();
            }

            @Override
            public String toString() {
                return "Instance(reportParams=" + reportParams + ')';
            }
        }

        /**
         * One message reported (from a notice): the message (by its server id) and its sender, where
         * the report comes from (entrance) and from which chat kind (enterFrom).
         */
        final class MessageSource implements ReportSource {
            private final Message2 message;
            private final String entrance;
            private final String enterFrom;
            /**
             * Unlike the other sources, the constructor checks none of its arguments for null, so
             * a null message fails only when build runs.
             */
            private final BusinessID bizId;

            public MessageSource(Message2 message, String entrance, String enterFrom, BusinessID bizId) {
                this.message = message;
                this.entrance = entrance;
                this.enterFrom = enterFrom;
                this.bizId = bizId;
            }

            @Override
            public ChatReportParams build() {
                // The message's server id becomes the first field and its sender the second, next
                // to the conversation id and short id. The type text is "im_message" and the chat
                // type is the message's own conversation type. entrance is passed twice, both as
                // the enter method and again further on.
                return new ChatReportParams(String.valueOf(message.getMsgId()), String.valueOf(message.getSender()), message.getConversationId(),
                        message.getConversationShortId(), null, null, "im_message", message.getConversationType(), entrance, null, 0, false,
                        false, null, null, null, null, null, null, entrance, enterFrom, bizId);
            }
        }

        final class FromAnySessionInfo implements ReportSource {
            private final ImConversation sessionInfo;
            private final String enterMethod;
            private final String enterFrom;
            private final BusinessID bizId;
            /**
             * The client that FromSingleSessionInfo uses to look up the conversation; the group
             * branch of build ignores it.
             */
            private final ImClient conversationListModel;

            public FromAnySessionInfo(ImConversation sessionInfo, String enterMethod, String enterFrom, BusinessID bizId, ImClient conversationListModel) {
                Intrinsics.checkNotNullParameter(sessionInfo, "sessionInfo");
                Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
                Intrinsics.checkNotNullParameter(bizId, "bizId");
                Intrinsics.checkNotNullParameter(conversationListModel, "conversationListModel");
                this.sessionInfo = sessionInfo;
                this.enterMethod = enterMethod;
                this.enterFrom = enterFrom;
                this.bizId = bizId;
                this.conversationListModel = conversationListModel;
            }

            /**
             * Defaulting constructor: bit 4 of i nulls enterFrom, bit 8 selects SNAIL_IM, and bit
             * 16 picks the client for the session's own business id. That is the session's
             * business id, not bizId, so a caller can default the client while passing a different
             * bizId.
             */
            public FromAnySessionInfo(ImConversation sessionInfo, String enterMethod, String enterFrom, BusinessID bizId, ImClient conversationListModel, int i, DefaultConstructorMarker marker) {
                this(sessionInfo, enterMethod, (i & 4) != 0 ? null : enterFrom, (i & 8) != 0 ? BusinessID.SNAIL_IM : bizId, (i & 16) != 0 ? ImClient.companion.forBusiness(sessionInfo.getBusinessId()) : conversationListModel);
            }

            @Override
            public ChatReportParams build() {
                ChatReportParams viewModel;
                // A session with a user goes to FromSingleSessionInfo with the same client. A
                // basic session or a group chat goes to FromGroupConversationId, which always
                // looks up through a fresh SNAIL_IM client. Any other session yields null.
                if (sessionInfo instanceof ImConversationWithUser) {
                    viewModel = new FromSingleSessionInfo((ImConversationWithUser) sessionInfo, enterMethod, enterFrom, bizId, conversationListModel).build();
                } else {
                    viewModel = (sessionInfo instanceof ImSessionBasic) || sessionInfo.isGroupChat() ? new FromGroupConversationId(sessionInfo.getConversationId(), enterMethod, enterFrom, bizId, ImClient.companion.forBusiness(BusinessID.SNAIL_IM)).build() : null;
                }
                return viewModel;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof FromAnySessionInfo)) return false;
                FromAnySessionInfo fromAnySessionInfo = (FromAnySessionInfo) other;
                if (!Intrinsics.areEqual(sessionInfo, fromAnySessionInfo.sessionInfo)) return false;
                if (!Intrinsics.areEqual(enterMethod, fromAnySessionInfo.enterMethod)) return false;
                if (!Intrinsics.areEqual(enterFrom, fromAnySessionInfo.enterFrom)) return false;
                if (bizId != fromAnySessionInfo.bizId) return false;
                if (!Intrinsics.areEqual(conversationListModel, fromAnySessionInfo.conversationListModel)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                // Uses the usual 31-multiplier combination over all five fields. Only enterFrom
                // may be null, and it then contributes 0; the constructor has rejected null in the
                // other four.
                int result = ((sessionInfo.hashCode() * 31) + enterMethod.hashCode()) * 31;
                String str = this.enterFrom;
                return ((((result + (str == null ? 0 : str.hashCode())) * 31) + bizId.hashCode()) * 31) + conversationListModel.hashCode();
            }

            @Override
            public String toString() {
                return "FromAnySessionInfo(sessionInfo=" + sessionInfo + ", enterMethod=" + enterMethod + ", enterFrom=" + enterFrom + ", bizId=" + bizId + ", conversationListModel=" + conversationListModel + ')';
            }
        }

        final class FromSingleSessionInfo implements ReportSource {
            private final ImConversationWithUser sessionInfo;
            private final String enterMethod;
            private final String enterFrom;
            private final BusinessID bizId;
            private final ImClient conversationListModel;

            public FromSingleSessionInfo(ImConversationWithUser sessionInfo, String enterMethod, String enterFrom, BusinessID bizId, ImClient conversationListModel) {
                Intrinsics.checkNotNullParameter(sessionInfo, "sessionInfo");
                Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
                Intrinsics.checkNotNullParameter(bizId, "bizId");
                Intrinsics.checkNotNullParameter(conversationListModel, "conversationListModel");
                this.sessionInfo = sessionInfo;
                this.enterMethod = enterMethod;
                this.enterFrom = enterFrom;
                this.bizId = bizId;
                this.conversationListModel = conversationListModel;
            }

            /**
             * Same bit meanings as the FromAnySessionInfo defaulting constructor: 4 nulls
             * enterFrom, 8 selects SNAIL_IM, and 16 picks the client for the session's own
             * business id.
             */
            public FromSingleSessionInfo(ImConversationWithUser sessionInfo, String enterMethod, String enterFrom, BusinessID bizId, ImClient conversationListModel, int i, DefaultConstructorMarker marker) {
                this(sessionInfo, enterMethod, (i & 4) != 0 ? null : enterFrom, (i & 8) != 0 ? BusinessID.SNAIL_IM : bizId, (i & 16) != 0 ? ImClient.companion.forBusiness(sessionInfo.getBusinessId()) : conversationListModel);
            }

            @Override
            public ChatReportParams build() {
                String conversationId = sessionInfo.getConversationId();
                // The user service is asked first, and the user object carried by the session is
                // the fallback; only when both are null does build give up.
                IMUser user = IMContactApi.getInstance().getUserService().getUser(sessionInfo.getUid(), null);
                if (user == null && (user = sessionInfo.getImUser()) == null) {
                    return null;
                }
                String uid = user.getUid();
                if (uid == null) {
                    return null;
                }
                boolean isBlock = user.isBlock();
                // The conversation must be known to the given client, since its short id becomes
                // the report id and its core info supplies the name.
                Conversation conversation = conversationListModel.getConversation(conversationId);
                if (conversation == null) {
                    return null;
                }
                long conversationShortId = conversation.getConversationShortId();
                UrlModel displayAvatar = user.getDisplayAvatar();
                String nickName = user.getNickName();
                int followingCount = user.getFollowingCount();
                int followerCount = user.getFollowerCount();
                int followStatus = user.getFollowStatus();
                // Profile fields are read before this check, but nothing is built unless the
                // conversation id is non-empty and the short id is positive. For example, a short
                // id of 0 returns null even when the user and conversation were found.
                if (conversationId.length() == 0 || conversationShortId <= 0) {
                    return null;
                }
                int sessionType = sessionInfo.getSessionType();
                String shortId = String.valueOf(conversationShortId);
                ConversationCoreInfo coreInfo = conversation.getCoreInfo();
                // The report id is the conversation short id as text, the owner is the user's uid,
                // and the separate short-id argument is 0. The session type, pin state and read
                // state come from sessionInfo, and the flags constant after bizId is passed
                // through unchanged.
                ChatReportParams viewModel = new ChatReportParams(shortId, uid, conversationId, 0L, helper.getDisplayId(user), Boolean.valueOf(isBlock), "im", sessionType, enterMethod, coreInfo != null ? coreInfo.getName() : null, 0, sessionInfo.isTop(), sessionInfo.isRead(), nickName, displayAvatar, Integer.valueOf(followingCount), Integer.valueOf(followerCount), Integer.valueOf(followStatus), user.getRecType(), null, enterFrom, bizId, 525320, null);
                return viewModel;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof FromSingleSessionInfo)) return false;
                FromSingleSessionInfo fromSingleSessionInfo = (FromSingleSessionInfo) other;
                if (!Intrinsics.areEqual(sessionInfo, fromSingleSessionInfo.sessionInfo)) return false;
                if (!Intrinsics.areEqual(enterMethod, fromSingleSessionInfo.enterMethod)) return false;
                if (!Intrinsics.areEqual(enterFrom, fromSingleSessionInfo.enterFrom)) return false;
                if (bizId != fromSingleSessionInfo.bizId) return false;
                if (!Intrinsics.areEqual(conversationListModel, fromSingleSessionInfo.conversationListModel)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                int result = ((sessionInfo.hashCode() * 31) + enterMethod.hashCode()) * 31;
                String str = this.enterFrom;
                return ((((result + (str == null ? 0 : str.hashCode())) * 31) + bizId.hashCode()) * 31) + conversationListModel.hashCode();
            }

            @Override
            public String toString() {
                return "FromSingleSessionInfo(sessionInfo=" + sessionInfo + ", enterMethod=" + enterMethod + ", enterFrom=" + enterFrom + ", bizId=" + bizId + ", conversationListModel=" + conversationListModel + ')';
            }
        }

        final class FromGroupConversationId implements ReportSource {
            private final String conversationId;
            private final String enterMethod;
            private final String enterFrom;
            private final BusinessID bizId;
            private final ImClient conversationListModel;

            public FromGroupConversationId(String conversationId, String enterMethod, String enterFrom, BusinessID bizId, ImClient conversationListModel) {
                Intrinsics.checkNotNullParameter(conversationId, "conversationId");
                Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
                Intrinsics.checkNotNullParameter(bizId, "bizId");
                Intrinsics.checkNotNullParameter(conversationListModel, "conversationListModel");
                this.conversationId = conversationId;
                this.enterMethod = enterMethod;
                this.enterFrom = enterFrom;
                this.bizId = bizId;
                this.conversationListModel = conversationListModel;
            }

            public FromGroupConversationId(String conversationId, String enterMethod, String enterFrom, BusinessID businessID, ImClient imClient, int i, DefaultConstructorMarker defaultConstructorMarker) {
                // Here bit 16 always falls back to the SNAIL_IM client, whatever businessID was
                // passed.
                this(conversationId, enterMethod, (i & 4) != 0 ? null : enterFrom, (i & 8) != 0 ? BusinessID.SNAIL_IM : businessID, (i & 16) != 0 ? ImClient.companion.forBusiness(BusinessID.SNAIL_IM) : imClient);
            }

            @Override
            public ChatReportParams build() {
                // The report id is a fresh value from ReportHelper.build on each call, so building
                // the same source twice gives different ids.
                String reportId = String.valueOf(IReportUtils.helper.build());
                String str = this.conversationId;
                Conversation conversation = this.conversationListModel.getConversation(str);
                ConversationCoreInfo coreInfo;
                String name;
                // A missing conversation or core info only leaves the name null; unlike the
                // single-chat sources, this build never returns null.
                if (conversation != null && (coreInfo = conversation.getCoreInfo()) != null) {
                    name = coreInfo.getName();
                } else {
                    name = null;
                }
                // The owner id is empty, the type is "im_group_chat" and the chat type is fixed at
                // 3, matching the group value used by FromMessage and FromConversation.
                return new ChatReportParams(reportId, "", str, 0L, null, null, "im_group_chat", 3, this.enterMethod, name, 0, false, false, null, null, null, null, null, null, null, this.enterFrom, this.bizId, 1047608, null);
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof FromGroupConversationId)) return false;
                FromGroupConversationId fromGroupConversationId = (FromGroupConversationId) other;
                if (!Intrinsics.areEqual(conversationId, fromGroupConversationId.conversationId)) return false;
                if (!Intrinsics.areEqual(enterMethod, fromGroupConversationId.enterMethod)) return false;
                if (!Intrinsics.areEqual(enterFrom, fromGroupConversationId.enterFrom)) return false;
                if (bizId != fromGroupConversationId.bizId) return false;
                if (!Intrinsics.areEqual(conversationListModel, fromGroupConversationId.conversationListModel)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                int result = ((conversationId.hashCode() * 31) + enterMethod.hashCode()) * 31;
                String str = this.enterFrom;
                return ((((result + (str == null ? 0 : str.hashCode())) * 31) + bizId.hashCode()) * 31) + conversationListModel.hashCode();
            }

            @Override
            public String toString() {
                return "FromGroupConversationId(conversationId=" + conversationId + ", enterMethod=" + enterMethod + ", enterFrom=" + enterFrom + ", bizId=" + bizId + ", conversationListModel=" + conversationListModel + ')';
            }
        }

        final class FromMessage implements ReportSource {
            private final Message2 message;
            private final String enterMethod;
            private final String enterFrom;
            private final BusinessID bizId;
            private final ImClient conversationListModel;

            public FromMessage(Message2 message, String enterMethod, String enterFrom, BusinessID bizId, ImClient conversationListModel) {
                Intrinsics.checkNotNullParameter(message, "message");
                Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
                Intrinsics.checkNotNullParameter(bizId, "bizId");
                Intrinsics.checkNotNullParameter(conversationListModel, "conversationListModel");
                this.message = message;
                this.enterMethod = enterMethod;
                this.enterFrom = enterFrom;
                this.bizId = bizId;
                this.conversationListModel = conversationListModel;
            }

            public FromMessage(Message2 message, String enterMethod, String enterFrom, BusinessID businessID, ImClient imClient, int i, DefaultConstructorMarker defaultConstructorMarker) {
                // Bit 16 builds the client for the effective bizId, so when bit 8 defaulted it to
                // SNAIL_IM the client is SNAIL_IM too, keeping the two consistent.
                this(message, enterMethod, (i & 4) != 0 ? null : enterFrom, (i & 8) != 0 ? BusinessID.SNAIL_IM : businessID, (i & 16) != 0 ? ImClient.companion.forBusiness((i & 8) != 0 ? BusinessID.SNAIL_IM : businessID) : imClient);
            }

            @Override
            public ChatReportParams build() {
                String conversationId = message.getConversationId();
                // A "friend" chat here is a bulletin board's (chat type 6, "bulletin_im").
                ChatTypeChecker chatRepository = ChatTypeChecker.INSTANCE;
                boolean isFriend = chatRepository.isBulletinBoard(conversationId);
                // The conversation short id is the report id for a plain one-to-one chat; the
                // bulletin and group branches below replace it.
                String reportId = String.valueOf(message.getConversationShortId());
                // The sender is resolved by its id as text; an unknown sender returns null, even
                // for bulletin and group chats.
                IMUser user = IMContactApi.getInstance().getUserService().getUser(String.valueOf(message.getSender()), null);
                if (user == null) {
                    return null;
                }
                boolean isBlock = user.isBlock();
                Conversation conversation = conversationListModel.getConversation(conversationId);
                if (conversation == null) {
                    return null;
                }
                boolean isGroup = message.getConversationType() == ConversationTypes.GROUP_TYPE;
                UrlModel displayAvatar = user.getDisplayAvatar();
                String nickName = user.getNickName();
                int followingCount = user.getFollowingCount();
                int followerCount = user.getFollowerCount();
                int followStatus = user.getFollowStatus();
                // Precedence is bulletin (6), then group (3), then special account (1), else 0.
                // For example, a group message in a conversation that is also a bulletin board
                // gets 6 and "bulletin_im", not 3.
                int chatType = isFriend ? 6 : isGroup ? 3 : SystemAccountChats.isSpecialAccount(conversation) ? 1 : 0;
                if (isFriend) {
                    Intrinsics.checkNotNullExpressionValue(conversationId, "conversationId");
                    BulletinInfo contact = chatRepository.getBulletinInfo(conversationId);
                    // When no bulletin info is found, String.valueOf of null yields the text
                    // "null" as the report id.
                    reportId = String.valueOf(contact != null ? contact.bulletinId : null);
                } else if (isGroup) {
                    reportId = String.valueOf(IReportUtils.helper.build());
                }
                String ownerId;
                // A bulletin report is owned by the bulletin's owner user, fetched again from the
                // checker; any other chat is owned by the sender, and a sender with no uid returns
                // null.
                if (isFriend) {
                    Intrinsics.checkNotNullExpressionValue(conversationId, "conversationId");
                    BulletinInfo contact2 = chatRepository.getBulletinInfo(conversationId);
                    ownerId = String.valueOf(contact2 != null ? contact2.ownerUserId : null);
                } else {
                    ownerId = user.getUid();
                    if (ownerId == null) {
                        return null;
                    }
                }
                ConversationCoreInfo coreInfo = conversation.getCoreInfo();
                // Unlike FromSingleSessionInfo, the real conversation short id is passed as its
                // own argument, and pin and read are always false.
                ChatReportParams viewModel = new ChatReportParams(reportId, ownerId, conversationId, conversation.getConversationShortId(), helper.getDisplayId(user), Boolean.valueOf(isBlock), isFriend ? "bulletin_im" : isGroup ? "im_group_chat" : "im", chatType, enterMethod, coreInfo != null ? coreInfo.getName() : null, 0, false, false, nickName, displayAvatar, Integer.valueOf(followingCount), Integer.valueOf(followerCount), Integer.valueOf(followStatus), user.getRecType(), null, enterFrom, bizId, 531456, null);
                return viewModel;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof FromMessage)) return false;
                FromMessage fromMessage = (FromMessage) other;
                if (!Intrinsics.areEqual(message, fromMessage.message)) return false;
                if (!Intrinsics.areEqual(enterMethod, fromMessage.enterMethod)) return false;
                if (!Intrinsics.areEqual(enterFrom, fromMessage.enterFrom)) return false;
                if (bizId != fromMessage.bizId) return false;
                if (!Intrinsics.areEqual(conversationListModel, fromMessage.conversationListModel)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                int result = ((message.hashCode() * 31) + enterMethod.hashCode()) * 31;
                String str = this.enterFrom;
                return ((((result + (str == null ? 0 : str.hashCode())) * 31) + bizId.hashCode()) * 31) + conversationListModel.hashCode();
            }

            @Override
            public String toString() {
                return "FromMessage(message=" + message + ", enterMethod=" + enterMethod + ", enterFrom=" + enterFrom + ", bizId=" + bizId + ", conversationListModel=" + conversationListModel + ')';
            }
        }

        final class FromConversation implements ReportSource {
            private final Conversation conversation;
            private final String enterMethod;
            private final String enterFrom;
            private final int defaultMsgSelectedNumber;
            private final BusinessID bizId;

            public FromConversation(Conversation conversation, String enterMethod, String enterFrom, int defaultMsgSelectedNumber, BusinessID bizId) {
                Intrinsics.checkNotNullParameter(conversation, "conversation");
                Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
                Intrinsics.checkNotNullParameter(bizId, "bizId");
                this.conversation = conversation;
                this.enterMethod = enterMethod;
                this.enterFrom = enterFrom;
                this.defaultMsgSelectedNumber = defaultMsgSelectedNumber;
                this.bizId = bizId;
            }

            /**
             * Never returns null: a group conversation skips the user lookup, so isBlock is false,
             * the profile fields are null and the id comes from ReportHelper.build.
             */
            @Override
            public ChatReportParams build() {
                String shortId = String.valueOf(conversation.getConversationShortId());
                boolean isGroup = conversation.getConversationType() == ConversationTypes.GROUP_TYPE;
                // A group is chat type 3, a special system account is 1 and anything else is 0;
                // the bulletin value 6 used by FromMessage is never produced here.
                int chatType = isGroup ? 3 : SystemAccountChats.isSpecialAccount(conversation) ? 1 : 0;
                IMUser user = !isGroup ? ContactResolver.resolve(conversation) : null;
                boolean isBlock = !isGroup && user != null && user.isBlock();
                UrlModel displayAvatar = user != null ? user.getDisplayAvatar() : null;
                String nickName = user != null ? user.getNickName() : null;
                Integer followingCount = user != null ? Integer.valueOf(user.getFollowingCount()) : null;
                Integer followerCount = user != null ? Integer.valueOf(user.getFollowerCount()) : null;
                Integer followStatus = user != null ? Integer.valueOf(user.getFollowStatus()) : null;
                if (isGroup) {
                    shortId = String.valueOf(IReportUtils.helper.build());
                }
                String reportId = shortId;
                String uid = "";
                if (!isGroup) {
                    // The contact is resolved a second time to obtain its uid. The uid stays ""
                    // for groups, for an unresolved contact and for a contact without a uid, so
                    // the owner argument is never null.
                    BaseContact contact = ContactResolver.resolve(conversation);
                    if (contact != null && (uid = contact.getUid()) == null) {
                        uid = "";
                    }
                }
                String str = uid;
                String displayId = IReportUtils.helper.getDisplayId(user);
                String conversationId = conversation.getConversationId();
                ConversationCoreInfo coreInfo = conversation.getCoreInfo();
                // defaultMsgSelectedNumber is the only source value passed where the other sources
                // pass 0.
                ChatReportParams viewModel = new ChatReportParams(reportId, str, conversationId, 0L, displayId, Boolean.valueOf(isBlock), isGroup ? "im_group_chat" : "im", chatType, enterMethod, coreInfo != null ? coreInfo.getName() : null, defaultMsgSelectedNumber, false, false, nickName, displayAvatar, followingCount, followerCount, followStatus, user != null ? user.getRecType() : null, null, enterFrom, bizId, 530440, null);
                return viewModel;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof FromConversation)) return false;
                FromConversation fromConversation = (FromConversation) other;
                if (!Intrinsics.areEqual(conversation, fromConversation.conversation)) return false;
                if (!Intrinsics.areEqual(enterMethod, fromConversation.enterMethod)) return false;
                if (!Intrinsics.areEqual(enterFrom, fromConversation.enterFrom)) return false;
                if (defaultMsgSelectedNumber != fromConversation.defaultMsgSelectedNumber) return false;
                if (bizId != fromConversation.bizId) return false;
                return true;
            }

            @Override
            public int hashCode() {
                int result = ((conversation.hashCode() * 31) + enterMethod.hashCode()) * 31;
                String str = this.enterFrom;
                // Includes defaultMsgSelectedNumber through CompatHelper.identityInt, and unlike
                // the other sources hashes no client, since this source holds none.
                return ((((result + (str == null ? 0 : str.hashCode())) * 31) + CompatHelper.identityInt(defaultMsgSelectedNumber)) * 31) + bizId.hashCode();
            }

            @Override
            public String toString() {
                return "FromConversation(conversation=" + conversation + ", enterMethod=" + enterMethod + ", enterFrom=" + enterFrom + ", defaultMsgSelectedNumber=" + defaultMsgSelectedNumber + ", bizId=" + bizId + ')';
            }
        }
    }

    final class ReportHelper {
        private ReportHelper() {
        }

        static final ReportHelper INSTANCE = new ReportHelper();

        /**
         * Prefers a non-empty unique id, then the short id, and returns "" for a null user or when
         * neither id is set, so the result is never null. For example, uniqueId "" with shortId
         * "abc" returns "abc".
         */
        public final String getDisplayId(IMUser imUser) {
            String uniqueId = "";
            if (imUser != null) {
                CharSequence uniqueId1 = imUser.getUniqueId();
                String uniqueId2;
                if (uniqueId1 == null || uniqueId1.length() == 0) {
                    uniqueId2 = imUser.getShortId();
                    if (uniqueId2 == null) {
                        uniqueId2 = "";
                    }
                } else {
                    uniqueId2 = imUser.getUniqueId();
                }
                if (uniqueId2 != null) {
                    uniqueId = uniqueId2;
                }
            }
            return uniqueId;
        }

        /**
         * Builds a numeric id from the session id followed by the current time.
         */
        public final long build() {
            String sessionId = AccountUtil.getCurrentUid();
            long currentTimeMillis = System.currentTimeMillis();
            if (Intrinsics.areEqual(sessionId, "-1")) {
                return currentTimeMillis;
            }
            // The uid text and the millisecond time are joined and read back as a decimal number
            // one character at a time, subtracting 48, the code of '0'. For example, uid "12" with
            // time 345 gives "12345" and returns 12345. The remainder by Long.MAX_VALUE and the
            // final abs keep the result in the non-negative long range.
            String str = sessionId + currentTimeMillis;
            long value = 0;
            int length = str.length();
            for (int i = 0; i < length; i++) {
                value = ((value * 10) + ((long) (str.charAt(i) - 48))) % Long.MAX_VALUE;
            }
            return Math.abs(value);
        }
    }
}
