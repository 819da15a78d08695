/*
 * Implements ChatListener by forwarding each call to a collaborator: setup and scene options to
 * the Initializable manager, login state and inbox options to the ImSDKProxy client, conversation
 * and message observers to the proxy's observer registry, and global observers to the FetchLogger
 * given at construction. Last-login uid and session checks go to the LoginTokenStore and
 * SessionCache objects. It holds no state beyond the three constructor references.
 */
package im.service;

import com.bytedance.im.core.model.MessageDelivery;
import com.bytedance.im.core.model.ConversationChange;
import com.bytedance.im.core.model.MessageNotice;

import java.util.Map;

import app.session.LoginTokenStore;
import chat.api.ChatListener;
import im.cache.SessionCache;
import im.client2.Initializable;
import im.entry.EntryPoint;
import im.observer.FetchLogger;
import im.sdk.ImSDKProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImListenerService implements ChatListener {
   public static final ImListenerCompanion companion = new ImListenerCompanion(null);
   private final FetchLogger globalMsgObserver;
   private final ImSDKProxy imSDKProxy;
   private final Initializable sdkManager;

   public ImListenerService(ImSDKProxy imSDKProxy, Initializable sdkManager, FetchLogger globalMsgObserver) {
      Intrinsics.checkNotNullParameter(imSDKProxy, "imSDKProxy");
      Intrinsics.checkNotNullParameter(sdkManager, "sdkManager");
      Intrinsics.checkNotNullParameter(globalMsgObserver, "globalMsgObserver");
      this.imSDKProxy = imSDKProxy;
      this.sdkManager = sdkManager;
      this.globalMsgObserver = globalMsgObserver;
   }

   @Override
   public void init(boolean forceReinit) {
      // forceReinit passes through unchanged; sdkManager decides what it means for an already
      // initialized SDK.
      this.sdkManager.init(forceReinit);
   }

   @Override
   public boolean isLogin() {
      // Login state is read from the proxy's client on every call, not cached here.
      return this.imSDKProxy.getClient().isLogin();
   }

   @Override
   public void setOptions(EntryPoint scene) {
      Intrinsics.checkNotNullParameter(scene, "scene");
      this.sdkManager.setOptions(scene);
   }

   @Override
   public void addGlobalObserver(FetchLogger observer) {
      Intrinsics.checkNotNullParameter(observer, "observer");
      // Global observers live on the FetchLogger passed to the constructor, separate from the SDK
      // observer registry used by the per-conversation methods below.
      this.globalMsgObserver.addObserver(observer);
   }

   @Override
   public void removeGlobalObserver(FetchLogger observer) {
      Intrinsics.checkNotNullParameter(observer, "observer");
      this.globalMsgObserver.removeObserver(observer);
   }

   @Override
   public void addConversationObserver(String conversationId, FetchLogger observer) {
      Intrinsics.checkNotNullParameter(conversationId, "conversationId");
      Intrinsics.checkNotNullParameter(observer, "observer");
      // Observers are registered per conversationId; removal passes the same id and observer
      // object to the matching registry method.
      this.imSDKProxy.getObserverRegistry().addConversationObserver(conversationId, observer);
   }

   @Override
   public void removeConversationObserver(String conversationId, FetchLogger observer) {
      Intrinsics.checkNotNullParameter(conversationId, "conversationId");
      Intrinsics.checkNotNullParameter(observer, "observer");
      this.imSDKProxy.getObserverRegistry().removeConversationObserver(conversationId, observer);
   }

   @Override
   public void addMessageListener(ConversationChange observer) {
      Intrinsics.checkNotNullParameter(observer, "observer");
      // Each add method here has a remove counterpart that takes the same observer type and calls
      // the matching registry method.
      this.imSDKProxy.getObserverRegistry().addMessageListener(observer);
   }

   @Override
   public void removeMessageListener(ConversationChange observer) {
      Intrinsics.checkNotNullParameter(observer, "observer");
      this.imSDKProxy.getObserverRegistry().removeMessageListener(observer);
   }

   @Override
   public void addConversationListener(MessageDelivery observer) {
      Intrinsics.checkNotNullParameter(observer, "observer");
      this.imSDKProxy.getObserverRegistry().addConversationListener(observer);
   }

   @Override
   public void removeConversationListener(MessageDelivery observer) {
      Intrinsics.checkNotNullParameter(observer, "observer");
      this.imSDKProxy.getObserverRegistry().removeConversationListener(observer);
   }

   @Override
   public void addMessageCallback(MessageNotice observer) {
      Intrinsics.checkNotNullParameter(observer, "observer");
      this.imSDKProxy.getObserverRegistry().addMessageCallback(observer);
   }

   @Override
   public void removeMessageCallback(MessageNotice observer) {
      Intrinsics.checkNotNullParameter(observer, "observer");
      this.imSDKProxy.getObserverRegistry().removeMessageCallback(observer);
   }

   @Override
   public void updateConversationState(int conversationType, Map<String, ? extends Object> localExts, boolean sync) {
      // Unlike most methods here, localExts is not null-checked, so a null map reaches the proxy
      // as is; sync passes through unchanged.
      this.imSDKProxy.updateConversationState(conversationType, localExts, sync);
   }

   @Override
   public void setHiddenInbox(int[] inbox) {
      Intrinsics.checkNotNullParameter(inbox, "inbox");
      // Stores the caller's array itself in the client options, so later edits to that array show
      // through the options.
      this.imSDKProxy.getClient().getOptions().hiddenInbox = inbox;
   }

   @Override
   public void setInbox(int[] inbox) {
      Intrinsics.checkNotNullParameter(inbox, "inbox");
      // Same direct array assignment as setHiddenInbox, for the inbox option.
      this.imSDKProxy.getClient().getOptions().inbox = inbox;
   }

   @Override
   public void setLastLoginUid(String uid) {
      // uid is not checked, so a null reaches LoginTokenStore, which decides how it is stored.
      LoginTokenStore.INSTANCE.setLastLoginUid(uid);
   }

   @Override
   public String getLastLoginUid() {
      return LoginTokenStore.INSTANCE.getLastLoginUid();
   }

   @Override
   public void clearCache() {
      // Clears the shared SessionCache object, which affects every user of it, not only this
      // service.
      SessionCache.INSTANCE.clear();
   }

   @Override
   public boolean isSessionValid() {
      // Validity comes from SessionCache, independent of the SDK login state that isLogin reads.
      return SessionCache.INSTANCE.isValid();
   }

   public static final class ImListenerCompanion {
      private ImListenerCompanion() {
      }

      public ImListenerCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
