/*
 * Implements ChatClient over the IM SDK. Most getters return the collaborators handed to the
 * constructor, while factory methods build new per-call objects such as send builders,
 * conversation APIs and message list pagers from the shared ImSDKProxy and models. Conversation-id
 * helpers combine caller ids with the current account uid from AppSession through static l_2
 * calls, logging and returning null when either uid is not positive. Property reads and writes go
 * to the proxy's property store.
 */
package im.service;

import com.bytedance.im.core.model.l_2;
import com.bytedance.im.core.proto.BusinessID;

import java.util.Map;

import app.chat.uid.UidUtilsKt;
import app.core.AppSession;
import app.im.message.ConversationModelImpl;
import app.im.message.MessageModelImpl;
import app.message.send.MessageRequestBuilder;

import chat.api.ChatClient;
import im.business.ImSearchOfflineTestTool;
import im.business.MessageRepository;
import im.client2.ConversationApi;
import im.client2.ConversationCategoryLoader;
import im.client2.ConversationSender;
import im.client2.ImClient;
import im.client2.Initializable;
import im.client2.MessageListPager;
import im.client2.MessageOperator;
import im.client2.MessagePropertyModel;
import im.client2.MessageSendApi;
import im.client2.PropertyApi;
import im.client2.UnreadReporter;
import im.connection.ImConnection;
import im.sdk.ImSDKProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InternalService implements ChatClient {
   public static final InternalServiceCompanion companion = new InternalServiceCompanion(null);
   /**
    * Passed along to the message list pagers this service creates.
    */
   private final BusinessID bizId;
   private final ImSDKProxy imSDKProxy;
   private final ImClient conversationListModel;
   private final ConversationCategoryLoader messageRequestModel;
   private final MessageOperator messageOperator;
   private final UnreadReporter unreadCountModel;
   private final MessagePropertyModel messagePropertyModel;
   private final PropertyApi conversationPropertyModel;
   private final ConversationSender messageTaskQueue;
   private final MessageRepository imSearchModel;
   private final ImSearchOfflineTestTool imSearchOfflineTestTool;
   private final Initializable sdkManager;

   public InternalService(BusinessID bizId, ImSDKProxy imSDKProxy, ImClient conversationListModel, ConversationCategoryLoader messageRequestModel, MessageOperator messageOperator, UnreadReporter unreadCountModel, MessagePropertyModel messagePropertyModel, PropertyApi conversationPropertyModel, ConversationSender messageTaskQueue, MessageRepository imSearchModel, ImSearchOfflineTestTool imSearchOfflineTestTool, Initializable sdkManager) {
      Intrinsics.checkNotNullParameter(bizId, "bizId");
      Intrinsics.checkNotNullParameter(imSDKProxy, "imSDKProxy");
      Intrinsics.checkNotNullParameter(conversationListModel, "conversationListModel");
      Intrinsics.checkNotNullParameter(messageRequestModel, "messageRequestModel");
      Intrinsics.checkNotNullParameter(messageOperator, "messageOperator");
      Intrinsics.checkNotNullParameter(unreadCountModel, "unreadCountModel");
      Intrinsics.checkNotNullParameter(messagePropertyModel, "messagePropertyModel");
      Intrinsics.checkNotNullParameter(conversationPropertyModel, "conversationPropertyModel");
      Intrinsics.checkNotNullParameter(messageTaskQueue, "messageTaskQueue");
      Intrinsics.checkNotNullParameter(imSearchModel, "imSearchModel");
      Intrinsics.checkNotNullParameter(imSearchOfflineTestTool, "imSearchOfflineTestTool");
      Intrinsics.checkNotNullParameter(sdkManager, "sdkManager");
      this.bizId = bizId;
      this.imSDKProxy = imSDKProxy;
      this.conversationListModel = conversationListModel;
      this.messageRequestModel = messageRequestModel;
      this.messageOperator = messageOperator;
      this.unreadCountModel = unreadCountModel;
      this.messagePropertyModel = messagePropertyModel;
      this.conversationPropertyModel = conversationPropertyModel;
      this.messageTaskQueue = messageTaskQueue;
      this.imSearchModel = imSearchModel;
      this.imSearchOfflineTestTool = imSearchOfflineTestTool;
      this.sdkManager = sdkManager;
   }

   @Override
   public MessageSendApi.MessageSendBuilder createMessageSendBuilder() {
      // Each call returns a new builder over the same shared task queue, operator and conversation
      // list model.
      return new MessageRequestBuilder(this.messageTaskQueue, this.messageOperator, this.conversationListModel);
   }

   @Override
   public long getShortConversationId(String conversationId) {
      // Passes the current account uid from AppSession along with the id to l_2.D and returns its
      // result unchanged.
      return l_2.D(conversationId, AppSession.INSTANCE.getAccount().getUid());
   }

   @Override
   public int getConversationType(String conversationId) {
      int type;
      // A null id returns -1 without reaching l_2.B.
      if (conversationId == null) {
         type = -1;
      } else {
         type = l_2.B(conversationId);
      }

      return type;
   }

   @Override
   public String getConversationIdByUid(int conversationType, String toUid) {
      // Any non-positive parsed uid, such as 0, is rejected: the raw toUid is logged and null
      // returned.
      long peerUid = UidUtilsKt.parseUid(toUid);
      String conversationId;
      if (peerUid <= 0L) {
         AppSession.INSTANCE.getLogger().log("InternalService", Intrinsics.stringPlus("getConversationIdByUid toUid invalid: ", toUid));
         conversationId = null;
      } else {
         AppSession session = AppSession.INSTANCE;
         long sender = session.getAccount().getUid();
         // A non-positive own uid, such as 0, also returns null; the log line carries both the uid
         // and the secUid of the account.
         if (sender <= 0L) {
            StringBuilder message = new StringBuilder();
            message.append("getConversationIdByUid self uid invalid: ");
            message.append(sender);
            message.append(", ");
            message.append(session.getAccount().getSecUid());
            session.getLogger().log("InternalService", message.toString());
            conversationId = null;
         } else {
            // Both uids are positive here; conversationType, peer uid and own uid go to l_2.z in
            // that order.
            conversationId = l_2.z(conversationType, peerUid, sender);
         }
      }

      return conversationId;
   }

   @Override
   public String getP2PConversationId(String toUid) {
      // Fixes conversationType to 0 and otherwise behaves like getConversationIdByUid, including
      // its null results.
      return this.getConversationIdByUid(0, toUid);
   }

   @Override
   public ImClient getImClient() {
      // The object passed as conversationListModel, which the builders and conversation APIs
      // created here also share.
      return this.conversationListModel;
   }

   @Override
   public ConversationApi getConversationApi(String conversationId) {
      Intrinsics.checkNotNullParameter(conversationId, "conversationId");
      // A new ConversationModelImpl per call; two calls for the same id give separate objects over
      // the same proxy and list model.
      return new ConversationModelImpl(conversationId, this.imSDKProxy, this.conversationListModel);
   }

   @Override
   public ConversationCategoryLoader getMessageRequestModel() {
      // This and the plain getters below return the constructor-supplied references as they are,
      // with no wrapping.
      return this.messageRequestModel;
   }

   @Override
   public MessageOperator getMessageOperator() {
      return this.messageOperator;
   }

   @Override
   public MessageListPager createMessageListPager(String conversationId, boolean isLatest, boolean cached) {
      Intrinsics.checkNotNullParameter(conversationId, "conversationId");
      // isLatest and cached go straight to the new pager together with bizId and sdkManager; each
      // call creates an independent pager.
      return new MessageModelImpl(conversationId, isLatest, cached, this.imSDKProxy, this.sdkManager, this.bizId);
   }

   @Override
   public UnreadReporter getUnreadCountModel() {
      return this.unreadCountModel;
   }

   @Override
   public MessagePropertyModel getMessagePropertyModel() {
      return this.messagePropertyModel;
   }

   @Override
   public PropertyApi getConversationPropertyModel() {
      return this.conversationPropertyModel;
   }

   @Override
   public MessageRepository getImSearchModel() {
      return this.imSearchModel;
   }

   @Override
   public String getProperty(String conversationId, String key) {
      Intrinsics.checkNotNullParameter(conversationId, "conversationId");
      Intrinsics.checkNotNullParameter(key, "key");
      // Nothing is cached here; each read goes to the proxy's property store.
      return this.imSDKProxy.getPropertyStore().getProperty(conversationId, key);
   }

   @Override
   public boolean setProperty(String conversationId, String key, String value) {
      Intrinsics.checkNotNullParameter(conversationId, "conversationId");
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(value, "value");
      // Returns the store's result unchanged; value must be non-null, so null cannot be passed
      // through this method.
      return this.imSDKProxy.getPropertyStore().setProperty(conversationId, key, value);
   }

   @Override
   public boolean updateConversationKv(String conversationId, Map<String, String> kvMap) {
      Intrinsics.checkNotNullParameter(conversationId, "conversationId");
      Intrinsics.checkNotNullParameter(kvMap, "kvMap");
      // Hands the whole map to the store in one call rather than looping over setProperty.
      return this.imSDKProxy.getPropertyStore().updateConversationKv(conversationId, kvMap);
   }

   @Override
   public ImConnection getSdkConnection() {
      // Fetched from the proxy on each call rather than held in a field.
      return this.imSDKProxy.getConnection();
   }

   @Override
   public ConversationSender getMessageTaskQueue() {
      return this.messageTaskQueue;
   }

   public static final class InternalServiceCompanion {
      private InternalServiceCompanion() {
      }

      public InternalServiceCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
