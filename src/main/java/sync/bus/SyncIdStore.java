/*
 * Bus service contract that deletes stored entries for a set of ids.
 */
package sync.bus;

import com.ss.android.ug.bus.BusService;

import java.util.Set;

public interface SyncIdStore extends BusService {
   void deleteByIds(Set<Long> ids);
}
