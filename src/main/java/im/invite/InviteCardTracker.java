/*
 * Holds timing and result data for an invite-card request: recordStageTime stores one timestamp
 * per Stage, and setResultCode stores "0" for success or "1" for failure.
 */
package im.invite;

import kotlin.jvm.internal.Intrinsics;

public final class InviteCardTracker {

    private long networkStartMillis;

    private long networkEndMillis;

    private String scene = "chat";

    private String groupId = "";

    private String resultCode = "";

    /**
     * Each stage overwrites its own field, so a repeated call keeps only the latest time.
     */
    public final void recordStageTime(Stage stage, long timeMillis) {
        Intrinsics.checkNotNullParameter(stage, "stage");
        switch (stage) {
            case NETWORK_START:
                this.networkStartMillis = timeMillis;
                return;
            case NETWORK_END:
                this.networkEndMillis = timeMillis;
                return;
        }
    }

    public final void setResultCode(boolean success) {
        this.resultCode = success ? "0" : "1";
    }

    public enum Stage {
        NETWORK_START,
        NETWORK_END
    }
}
