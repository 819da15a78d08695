/*
 * Hosts a chat screen. It reads the enter-chat parameters from its navigation arguments, turns
 * them into a single or group session object in onCreate, and passes both to a chat assembler in
 * onViewCreated. The nav args, the parameters and the assembler are all lazy. The assembler reads
 * sessionInfo when it is first built, so it must not be forced before onCreate has set that field.
 * The session object is saved into the instance state and is preferred over rebuilding it. The
 * window's soft-input mode is swapped while the fragment lives. The companion's launch logs
 * analytics, stores the parameters and navigates here.
 */
package com.bytedance.snail.chatroom.impl.ui.chat;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Message2;
import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.bytedance.snail.common.base.ui.BaseFragment;
import com.bytedance.snail.contacts.api.ContactsApi;
import com.ss.android.ugc.aweme.im.common.scope.ChatRoomScope;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ConversationAnalytics;
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ChatAnalyticsTracker;
import com.ss.android.ugc.aweme.im.sdk.chat.controller.utils.AuthorSupporterHelper;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.resource.DMGeckoCommonChannelManager;
import com.ss.android.ugc.aweme.im.sdk.common.controller.analytics.IMAnalyticsUtil;

import ability.AbilityRegistry;

import app.chat.assembly.ChatAssembler;

import app.chat2.ImSessionInfo;

import app.res.ids.NavActions;

import chatstate.EnterParamsStore;

import com.bytedance.snail.chatroom.impl.databinding.ChatRoomFragmentBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import diagnostics.UserSessionMonitor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import im.client2.ConversationApi;
import im.client2.ImClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import im.util.IMLog;

import app.chatroom.navigation.ChatRoomFragmentArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.im.session.ImConversation;
import app.im.session.ImConversationWithUser;
import app.im.session.ImSessionBasic;

import sessionutil.SessionInfoUtil;

import page.StatusBarStyle;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBinding;

public final class ChatRoomFragment extends BaseFragment<ChatRoomFragmentBinding> implements AbilityRegistry {

   /**
    * Holds launch, which stores and logs the parameters and then navigates to this fragment.
    */
   public static final ChatRoomFragment.Companion COMPANION = new ChatRoomFragment.Companion((DefaultConstructorMarker)null);
   private final StatusBarStyle themeType;
   private final Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> bindingInflater;
   /**
    * Parses ChatRoomFragmentArgs from the arguments bundle on first access;
    * FragmentArgumentsProvider throws if that bundle is null.
    */
   private final NavArgsLazy viewModel$delegate;
   /**
    * Resolves once, to the enter-chat parameters or to null when the nav args hold something other
    * than an ImSessionInfo.
    */
   private final Lazy sessionParams$delegate;
   /**
    * Built on first access and reused afterwards; it captures sessionInfo as it stands at that
    * moment.
    */
   private final Lazy chatHelper$delegate;
   private ImConversation sessionInfo;
   /**
    * The window's mode from before onCreate replaced it; it stays null if no activity was
    * attached, and then onDestroy restores nothing.
    */
   private Integer savedSoftInputMode;
   private boolean isFromPush;
   /**
    * Emptied in onDestroyView so cached views do not outlive the fragment's view.
    */
   public Map<Integer, View> viewCache;

   public ChatRoomFragment() {
      ChatRoomFragmentInflater inflater = ChatRoomFragmentInflater.INSTANCE;
      this.themeType = StatusBarStyle.DARK_DM;
      this.bindingInflater = (Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding>) inflater;
      this.viewModel$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ChatRoomFragmentArgs.class), new FragmentArgumentsProvider(this));
      this.viewCache = new LinkedHashMap<>();

      // Reads the enter-chat parameters from the navigation arguments.
      final class SessionParamsProvider extends Lambda<ImSessionInfo> implements Function0<ImSessionInfo> {
         SessionParamsProvider() {
            super(0);
         }

         @Override
         public final ImSessionInfo invoke() {
            Serializable enterChatParams = ChatRoomFragment.getViewModelOf(ChatRoomFragment.this).getEnterChatParams();
            ImSessionInfo params;
            // Any other value, including null, yields null rather than a ClassCastException.
            if (enterChatParams instanceof ImSessionInfo) {
               params = (ImSessionInfo)enterChatParams;
            } else {
               params = null;
            }

            return params;
         }
      }
      this.sessionParams$delegate = LazyKt.lazy(new SessionParamsProvider());

      final class ChatHelperProvider extends Lambda<ChatAssembler> implements Function0<ChatAssembler> {
         ChatHelperProvider() {
            super(0);
         }

         @Override
         public final ChatAssembler invoke() {
            ChatAssembler.Companion companion = ChatAssembler.companion;
            ChatRoomFragment fragment = ChatRoomFragment.this;
            // Reads sessionInfo now, so this lambda must first run after restoreSessionInfo has
            // filled it.
            return companion.create(fragment, ChatRoomFragment.getSessionInfoOf(fragment), ChatRoomFragment.getSessionParamsOf(ChatRoomFragment.this), null, false);
         }
      }
      this.chatHelper$delegate = LazyKt.lazy(new ChatHelperProvider());
   }

   /**
    * Static bridges that the provider classes in the constructor use to read this fragment's
    * private state.
    */
   public static final ChatRoomFragmentArgs getViewModelOf(ChatRoomFragment fragment) {
      return fragment.getChatViewModel();
   }

   public static final ImSessionInfo getSessionParamsOf(ChatRoomFragment fragment) {
      return fragment.getSessionParams();
   }

   public static final ImConversation getSessionInfoOf(ChatRoomFragment fragment) {
      return fragment.sessionInfo;
   }

   @Override
   public StatusBarStyle getStatusBarStyle() {
      return this.themeType;
   }

   @Override
   public Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> getBindingInflater() {
      return this.bindingInflater;
   }

   private final ChatRoomFragmentArgs getChatViewModel() {
      return (ChatRoomFragmentArgs)this.viewModel$delegate.getValue();
   }

   @Override
   public SnailEnterFrom getEnterFrom() {
      return SnailEnterFrom.homepage_message;
   }

   private final ImSessionInfo getSessionParams() {
      return (ImSessionInfo)this.sessionParams$delegate.getValue();
   }

   private final ChatAssembler getChatHelper() {
      return (ChatAssembler)this.chatHelper$delegate.getValue();
   }

   @Override
   public boolean isFitsSystemWindows() {
      return this.isFromPush;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Must run before anything forces the chat assembler, because the assembler copies
      // sessionInfo when it is built.
      this.restoreSessionInfo(savedInstanceState);
      IMLog.debug("ChatRoom", "onCreate");
      Activity activity = this.getActivity();
      if (activity != null) {
         // Keeps the current mode so onDestroy can put it back; the replacement mode lasts only
         // while this fragment exists.
         this.savedSoftInputMode = activity.getWindow().getAttributes().softInputMode;
         activity.getWindow().setSoftInputMode(48);
      }

      DMGeckoCommonChannelManager.INSTANCE.fetchAllChannels();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      IMLog.debug("ChatRoom", "onDestroy");
      // Restores the mode saved in onCreate; this is skipped if none was saved or if the activity
      // or its window is gone.
      Integer softInputMode = this.savedSoftInputMode;
      if (softInputMode != null) {
         int mode = softInputMode.intValue();
         Activity activity = this.getActivity();
         if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
               window.setSoftInputMode(mode);
            }
         }
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // The first access here builds the assembler. The lazy holds that one instance, so a
      // recreated view calls assemble again on the same assembler.
      ChatAssembler chatHelper = this.getChatHelper();
      if (chatHelper != null) {
         chatHelper.assemble();
      }

   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      Intrinsics.checkNotNullParameter(outState, "outState");
      super.onSaveInstanceState(outState);
      ImConversation info = this.sessionInfo;
      if (info != null) {
         // Uses the key that restoreSessionInfo reads, so a recreated fragment keeps the built
         // session instead of rebuilding it from the arguments.
         outState.putSerializable("key_session_info", info);
      }

   }

   // Restores the saved session info, or builds it from the enter-chat parameters.
   private final void restoreSessionInfo(Bundle savedInstanceState) {
      Long userId = null;
      Serializable saved;
      // A fresh start (null bundle) or a bundle without an ImConversation falls through to
      // building the session from the parameters.
      if (savedInstanceState != null) {
         saved = savedInstanceState.getSerializable("key_session_info");
      } else {
         saved = null;
      }

      ImConversation restored;
      if (saved instanceof ImConversation) {
         restored = (ImConversation)saved;
      } else {
         restored = null;
      }

      this.sessionInfo = restored;
      // A restored session is used as it is, and none of the steps below run.
      if (restored != null) {
         return;
      }

      ImSessionInfo params = this.getSessionParams();
      if (params == null) {
         return;
      }

      // If there are no parameters or prepare returns null, building stops and sessionInfo stays
      // null.
      ImSessionInfo prepared = SessionInfoUtil.prepare(params);
      if (prepared == null) {
         return;
      }

      String sessionId = prepared.getSessionId();
      int sessionType = prepared.getSessionType();
      int enterScene = prepared.getEnterScene();
      String enterFrom = prepared.getEnterFrom();
      String enterMethod = prepared.getEnterMethod();
      int unreadCount = prepared.getUnreadTotal();
      Long anchorMessageId = prepared.getAnchorMessageId();
      String sourceTag = prepared.getSourceTag();
      // Types 3 and 6 take the group branch below; every other type is treated as a chat with one
      // user.
      if (sessionType != 3 && sessionType != 6) {
         IMUser user = prepared.getImUser();
         // A chat opened by its id alone (an Inbox row) is with the other user of that id, known
         // at first by the uid only, as a deep link's new user is.
         long peerUid = ConversationApi.Companion.getPeerUid$default(ConversationApi.companion, sessionId, null, 2, null);
         // A user passed in the parameters is kept; a placeholder is made only when there is none
         // and the uid read from the session id is positive.
         if (user == null && peerUid > 0) {
            user = new IMUser();
            user.setUid(String.valueOf(peerUid));
         }
         // A fake user is swapped for the contacts cache entry with the same uid when one exists;
         // otherwise the fake user stays.
         if (user != null && user.isFake()) {
            IMUser cachedUser = ContactsApi.INSTANCE.getInstance().getRepositoryFor(prepared.getBusinessId()).findCachedUser(user.getUid());
            if (cachedUser != null) {
               user = cachedUser;
            }
         }

         ImConversationWithUser singleInfo = new ImConversationWithUser(prepared.getUuid());
         singleInfo.setSecUserId(prepared.getSecUserId());
         singleInfo.setNickname(prepared.getDisplayName());
         singleInfo.setAvatarUrl(prepared.getAvatarUrl());
         singleInfo.setImUser(user);
         singleInfo.setHidden(prepared.isHidden());
         singleInfo.setRemark(prepared.getRemark());
         singleInfo.setRelation(prepared.getRelation());
         // A single chat takes the single-chat type (0, isSingleChat). The supporter check below can
         // still override it to 4.
         if (singleInfo.isSingleChat()) {
            sessionType = 0;
         }

         this.sessionInfo = singleInfo;
         UserSessionMonitor.report(user, sessionId, enterScene, "BaseChatRoomFragment");
         if (user != null) {
            String uid = user.getUid();
            if (uid != null) {
               // A uid that is not a number leaves userId null, so no session id can be derived
               // from it.
               userId = StringsKt.toLongOrNull(uid);
            }
         }

         // With no session id, one is derived from the user's uid; for example, uid 42 gives
         // toSessionId of "42".
         if ((sessionId == null || sessionId.length() == 0) && userId != null) {
            sessionId = ConversationApi.Companion.toSessionId(ConversationApi.companion, String.valueOf(userId), null, 2, null);
         }
      } else {
         ImConversation groupInfo = new ImSessionBasic(prepared.getUuid());
         groupInfo.setGroupInfo(prepared.getGroupInfo());
         // Only type 6 copies a group role; type 3 keeps the default.
         if (sessionType == 6) {
            groupInfo.setGroupRole(prepared.getGroupRole());
         }
         // A group the IM store holds is on the server: its session's sequence is the group's short id
         // (a group chat without one is left and opened again whenever it pauses, BaseGroupChatAssem).
         Conversation group = sessionId == null ? null : ImClient.companion.forBusiness(prepared.getBusinessId()).getConversation(sessionId);
         if (group != null) {
            groupInfo.setSequence(group.getConversationShortId());
         }

         this.sessionInfo = groupInfo;
      }

      // Scene 12 first marks the session as a supporter one and then sets type 4. For any other
      // scene the helper is asked, so a session marked earlier also gets type 4. Either way this
      // overrides the 0 set for single chats.
      if (enterScene == 12) {
         AuthorSupporterHelper.markSupporterSession(sessionId);
         sessionType = 4;
      } else if (AuthorSupporterHelper.INSTANCE.isSupporterSession(sessionId, prepared.getBusinessId())) {
         sessionType = 4;
      }

      ImConversation info = this.sessionInfo;
      // The session id can still be null here, for a group with no id or a single chat without a
      // numeric uid, and then the conversation id is left unset.
      if (sessionId != null && info != null) {
         info.setConversationId(sessionId);
      }

      if (info != null) {
         info.setChatExtra(prepared.getChatExtra());
         info.setEnterScene(enterScene);
         // Null enterFrom and enterMethod become empty strings.
         info.setEnterFrom(enterFrom == null ? "" : enterFrom);
         info.setEnterMethod(enterMethod == null ? "" : enterMethod);
         info.setSessionType(sessionType);
         info.setPreviousPage(prepared.getPreviousPage());
         info.setUnreadCount(unreadCount);
         info.setSearchInfo(prepared.getSearchInfo());
         String currentEnterMethod = prepared.getEnterMethod();
         info.setEnterMethod(currentEnterMethod != null ? currentEnterMethod : "");
         info.setShareInfo(prepared.getShareInfo());
         info.setNoticeInfo(prepared.getNoticeInfo());
         info.setPushInfo(prepared.getPushInfo());
         info.setLogExtra(prepared.getLogExtra());
         info.setAnchorMessageId(anchorMessageId);
         info.setSourceTag(sourceTag);
         info.setStoryInfo(prepared.getStoryInfo());
         info.setEnterPosition(prepared.getEnterPosition());
         info.setTrackParams(prepared.getTrackParams());
         info.setCommerceInfo(prepared.getCommerceInfo());
         info.setExtraParams(prepared.getExtraParams());
         info.setBusinessId(prepared.getBusinessId());
         // This overwrites the enterFrom set above, so the value from the mob params is the one
         // kept.
         info.setEnterFrom(prepared.getMobParams().getEnterFrom());
      }

      // A last message type of -1 is replaced by the type of the stored conversation's last shown
      // message. If there is no conversation or no such message, the fallback reads the same -1
      // again.
      if (sessionId != null && prepared.getLastMessageType() == -1) {
         Conversation conversation = ImClient.companion.forBusiness(prepared.getBusinessId()).getConversation(sessionId);
         if (info != null) {
            Message2 lastShowMessage;
            int msgType;
            if (conversation != null && (lastShowMessage = conversation.getLastShowMessage()) != null) {
               msgType = lastShowMessage.getMsgType();
            } else {
               msgType = prepared.getLastMessageType();
            }

            info.setLastMessageType(msgType);
         }
      } else if (info != null) {
         info.setLastMessageType(prepared.getLastMessageType());
      }

      // The scroll target is copied only when the parameters have one, so the object's own default
      // is left otherwise.
      if (prepared.hasScrollTarget() && info != null) {
         info.setScrollTarget(prepared.getScrollTarget());
      }
   }

   @Override
   public List<Class<Object>> getAbilityClasses() {
      // Registers ChatRoomScope as the only ability class of this fragment.
      List abilities = new ArrayList();
      abilities.add(ChatRoomScope.class);
      return abilities;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearFindViewByIdCache();
   }

   @Override
   public void clearFindViewByIdCache() {
      this.viewCache.clear();
   }

   public static final class Companion {
      public final void launch(ImSessionInfo p, NavController navController) {
         Intrinsics.checkNotNullParameter(p, "p");
         SessionInfoUtil.prepare(p);
         EnterParamsStore.PROVIDER.getInstance().update(p);
         // The notify flag is put as keep_enter_from "1" or "0" for later analytics events.
         String keepEnterFrom = p.isNotifyOn() ? "1" : "0";
         IMAnalyticsUtil.INSTANCE.putParam("keep_enter_from", keepEnterFrom);
         ConversationAnalytics.INSTANCE.logConversation(p.getMobParams(), p.getBusinessId());
         // A blocked session skips the enter log but is still stored and navigated to.
         if (!p.isBlocked()) {
            IMUser user = p.getImUser();
            int followStatus;
            // The follow status is -1 when there is no user or the session is hidden.
            if (user != null && !p.isHidden()) {
               followStatus = user.getFollowStatus();
            } else {
               followStatus = -1;
            }

            ConversationApi.Companion companion = ConversationApi.companion;
            String sessionId = p.getSessionId();
            // A null session id is looked up as the empty string.
            if (sessionId == null) {
               sessionId = "";
            }

            ConversationApi conversation = companion.getConversation(sessionId, p.getBusinessId());
            int sessionType = p.getSessionType();
            // Types 1 and 3 use the fallback enter log; all other types use logEnter.
            if (sessionType != 1 && sessionType != 3) {
               ChatAnalyticsTracker.INSTANCE.logEnter(p, followStatus, conversation);
            } else {
               ChatAnalyticsTracker.INSTANCE.logEnterFallback(p, followStatus, conversation);
            }
         }

         // Without a NavController the storing and logging above still happen, but there is no
         // navigation.
         if (navController != null) {
            navController.navigate(NavActions.NavActionFactory.globalChatRoomFragment(p));
         }

      }

      private Companion() {
      }

      /**
       * Taking the Kotlin default-constructor marker, this is the constructor that the COMPANION
       * field calls.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
