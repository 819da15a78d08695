/*
 * Decides before any network request whether an inbox still needs its initial fetch, and records
 * that decision. checkIfNeedToFetch queries the init task manager and preferences from the client
 * core's services in a fixed order. An init already in progress returns at once. A non-retry call
 * marks a first attempt, and an inbox already marked initialised records status 3 and returns
 * ALREADY_INIT. Otherwise it sets fetching, marks init started, records status 0, reports one pull
 * metric and returns NOT_INIT, the only result whose needsInit is true.
 */
package app.im.init;

import im.core.client.ImClientCore;

import kotlin.jvm.internal.Intrinsics;

public final class InitPreNetworkCheckUseCase {
    private static final CompanionMarker marker = new CompanionMarker(null);
    private final ImClientCore clientContext;

    public  enum InitResult {
        INIT_IN_PROCESS(false),
        ALREADY_INIT(false),
        NOT_INIT(true);

        private final boolean needsInit;

        InitResult(boolean zNeedsInit) {
             this.needsInit = zNeedsInit;
        }

        public final boolean getNeedsInit() {
            return this.needsInit;
        }
    }

    private static final class CompanionMarker {
        private CompanionMarker() {
        }

        public CompanionMarker(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
            this();
        }
    }


    public InitPreNetworkCheckUseCase(ImClientCore imClientCore) {
        Intrinsics.checkNotNullParameter(imClientCore, "clientContext");
        this.clientContext = imClientCore;
    }

    public final InitResult checkIfNeedToFetch(int inbox, boolean isRetry) {
        this.clientContext.getLogger().info("IMInitPreNetworkCheckUseCase", "checkIfNeedToFetch, isRetry: " + isRetry + ", inbox: " + inbox);
        // This check runs before markFirstAttempt, so a call that arrives while an init is running
        // leaves no first-attempt mark.
        if (this.clientContext.getServices().getInitTaskManager().isInitInProcess(inbox)) {
            return InitResult.INIT_IN_PROCESS;
        }
        if (!isRetry) {
            this.clientContext.getServices().getInitTaskManager().markFirstAttempt(inbox);
        }
        if (this.clientContext.getServices().getPreferences().isInboxInit(inbox)) {
            this.clientContext.getInitStatusRecorder().record(inbox, 3);
            return InitResult.ALREADY_INIT;
        }
        // Only inbox 0 triggers this extra preferences hook, and it runs before the fetching flag
        // is set.
        if (inbox == 0) {
            this.clientContext.getServices().getPreferences().onDefaultInboxInit();
        }
        this.clientContext.getServices().getPreferences().setFetching(true);
        this.clientContext.getServices().getInitTaskManager().markInitStarted(inbox);
        this.clientContext.getInitStatusRecorder().record(inbox, 0);
        this.clientContext.getServices().getMonitor().report("im_total_pull", "get_session", 1.0f);
        return InitResult.NOT_INIT;
    }
}
