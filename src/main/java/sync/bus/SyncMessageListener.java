/*
 * Callback that receives one SyncPacket per onMessage call.
 */
package sync.bus;

import protocol.SyncPacket;

public interface SyncMessageListener {
   void onMessage(SyncPacket msg);
}
