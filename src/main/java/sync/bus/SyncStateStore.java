/*
 * Bus service contract that marks partition keys read and sets a boolean flag per key.
 */
package sync.bus;

import com.ss.android.ug.bus.BusService;

import java.util.Set;

public interface SyncStateStore extends BusService {
   void markRead(Set<String> partitionKeys);

   boolean setFlag(String key, boolean enabled);
}
