/*
 * Manages sync inboxes: it lists them, opens one from request parameters as a session and closes
 * one by name. It also sends or receives topic messages, reporting through a callback.
 */
package app.sync2;

import com.bytedance.sync.RequestParam;
import com.bytedance.sync.SyncInbox;

import config.SyncStateObserver;

import java.util.Collection;

import app.media.model.TopicInfo;

public interface SyncMessageManager {
   Collection<SyncInbox> getInboxes();

   SyncSession openInbox(RequestParam param);

   void closeInbox(String name);

   void onMessage(SyncStateObserver store);

   void sendMessage(TopicInfo topic, SyncCallback<Void> callback);

   void receiveMessage(TopicInfo topic, SyncCallback<Void> callback);
}
