// Stand-in for the IM SDK's sync client (an outside SDK with a messaging server behind it): a sync
// trigger has no server to pull from, so it sends what the business still has waiting to send and
// keeps the last trigger (command and parameters).
package sync;

import com.bytedance.im.core.internal.utils.Tracer;
import com.bytedance.im.core.proto.BusinessID;

import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import oo.ImRegistry;

public final class SyncClient {
    public static final SyncClient INSTANCE = new SyncClient();

    private final Map<BusinessID, Business> businesses = new EnumMap<>(BusinessID.class);

    private SyncClient() {
    }

    public synchronized Business forBusiness(BusinessID bizId) {
        Business business = businesses.get(bizId);
        if (business == null) {
            business = new Business(bizId);
            businesses.put(bizId, business);
        }
        return business;
    }

    public static final class Business {
        private final BusinessID bizId;
        private volatile int lastCmd;
        private volatile Map<String, String> lastParams = Collections.emptyMap();

        Business(BusinessID bizId) {
            this.bizId = bizId;
        }

        public void triggerSync(int cmd, Map<String, String> params, boolean syncMessages) {
            lastCmd = cmd;
            lastParams = new HashMap<>(params);
            ImRegistry.get(bizId).getMessageOperator().syncAll(new Tracer(), syncMessages);
        }

        public int getLastCmd() {
            return lastCmd;
        }

        public Map<String, String> getLastParams() {
            return lastParams;
        }
    }
}
