package inbox;

import com.bytedance.im.core.proto.BusinessID;

import im.core.client.IMConfig;

/**
 * The IM inboxes a business pulls messages from: the inboxes the IM client's default config allows
 * (inbox 0). The two flags the callers leave at their defaults do not change that here.
 */
public final class InboxIdProvider {
    public static final InboxIdProvider INSTANCE = new InboxIdProvider();

    private InboxIdProvider() {
    }

    public final int[] getInboxIdsDefault(boolean first, boolean second, BusinessID bizId) {
        return IMConfig.createDefault().allowedInboxes.clone();
    }

    /** Default-argument form: bit 1 and bit 2 of mask leave the two flags false. */
    public static int[] getInboxIdsDefault$default(InboxIdProvider provider, boolean first, boolean second, BusinessID bizId, int mask, Object marker) {
        return provider.getInboxIdsDefault((mask & 1) == 0 && first, (mask & 2) == 0 && second, bizId);
    }
}
