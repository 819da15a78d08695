package startup;

import com.bytedance.im.core.proto.BusinessID;

import im.client2.ImClient;

/** The IM's start-up warm-up (ImWarmup): makes the app's IM client ahead of its first use. */
public final class StartupHooks {
    private StartupHooks() {
    }

    public static void run() {
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM);
    }
}
