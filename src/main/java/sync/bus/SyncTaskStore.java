/*
 * Bus service contract for a queue that takes SyncPackets through enqueue, with stop, reset and
 * release calls.
 */
package sync.bus;

import com.ss.android.ug.bus.BusService;

import protocol.SyncPacket;

public interface SyncTaskStore extends BusService {
   void stop();

   void enqueue(SyncPacket msg);

   void reset();

   void release();

   /** Sends what the queue holds. */
   void flush();
}
