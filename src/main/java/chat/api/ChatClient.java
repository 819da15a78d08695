/*
 * Declares the contract a chat client offers its callers. It covers validity checks for a user,
 * channel and scene, key-based string lookups with and without a default, and per-conversation
 * values such as unread count, last read index and display name. It also has accessors that hand
 * out the collaborating IM objects: loaders, senders, operators, pagers, the session and
 * reporters. Callers depend on this interface rather than on concrete classes, and every method
 * here is abstract.
 */
package chat.api;

import java.util.Map;

import im.business.MessageRepository;
import im.client2.ConversationApi;
import im.client2.ConversationCategoryLoader;
import im.client2.ConversationSender;
import im.client2.EventTracker;
import im.client2.ImClient;
import im.client2.MessageListPager;
import im.client2.MessageOperator;
import im.client2.PropertyApi;
import im.client2.ResponseParam;
import im.client2.UnreadReporter;
import app.im.session2.ImSession;

public interface ChatClient {

    boolean isValid(String userId, String channel, String scene);

    String getString(String key, String defaultValue);

    ConversationCategoryLoader getCategoryLoader();
    int getUnreadCount(String cvsId);

    EventTracker.MessageSendBuilder newMessageSendBuilder();

    PropertyApi getPropertyApi();
    String getStringValue(String key);

    ConversationSender getConversationSender();

    ImClient getImClient();
    MessageRepository getMessageRepository();

    MessageOperator getMessageOperator();

    MessageListPager createMessageListPager(String cvsId, boolean useCacheFirst, boolean fetchOnce);

    long getLastReadIndex(String conversationId);

    String getDisplayName(int uid, String channel) ;

    ResponseParam getResponseParam();

    ImSession getSession();

    UnreadReporter getUnreadReporter();
    boolean updateExtension(String cvsShortId, Map<String, String> ext);

    ConversationApi getConversationApi(String conversationId);

}
