/*
 * Listener notified of connection events through onEvent.
 */
package app.sync2;

import im.channel.ConnectEvent;

public interface SyncEventListener {
   void onEvent(ConnectEvent event);
}
