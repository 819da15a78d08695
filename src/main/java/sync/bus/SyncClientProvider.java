/*
 * Bus service contract that supplies a SyncClient.
 */
package sync.bus;

import sync.SyncClient;
import com.ss.android.ug.bus.BusService;

public interface SyncClientProvider extends BusService {
   SyncClient getSyncClient();
}
