package sync.bus;

import com.ss.android.ug.bus.BusService;

import entity.SyncItem;
import entity.SyncMessage;
import entity.SyncRecord;

import java.util.List;

/**
 * Bus service for poll messages: updating, deleting, clearing and sending them.
 */
public interface PollSync extends BusService {
   void deleteMessages(List<? extends SyncRecord> list);

   void clearPoll();

   boolean isPolling();

   void updatePolls(List<? extends SyncItem> list);

   void sendPollMsg(boolean flag);

   /** Switches HTTP polling on or off (the sync server's HttpPoll command turns it on). */
   void setPollEnabled(boolean enabled);

   void processPollMessages(String key, List<SyncMessage> msgList, boolean sendImmediately);

   public static final class DefaultImpls {
      // Bit 1 of the mask means the flag was left at its default of false.
      public static void sendPollMsgDefault(PollSync pollSync, boolean flag, int mask, Object marker) {
         // A non-null marker is always rejected; only the plain call is forwarded to sendPollMsg.
         if(marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendPollMsg");
         } else {
            if((mask & 1) != 0) {
               flag = false;
            }

            pollSync.sendPollMsg(flag);
         }
      }
   }
}
