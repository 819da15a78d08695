/*
 * Reports audio player errors under the event name "x_audio_error". reportError packs the error
 * fields into one JSON category and hands it to both reporting paths inherited from
 * LynxEventReporter2.
 */
package app.elvotra;

import com.lynx.tasm.behavior.LynxContext;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AudioErrorReporter extends LynxEventReporter2 {
    public static final Companion Companion = new Companion(null);

    public AudioErrorReporter(LynxContext lynxContext, int instanceId) {
        super("x_audio_error", instanceId, lynxContext);
        Intrinsics.checkParameterIsNotNull(lynxContext, "lynxContext");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Every value is stored as a string, so code 3 and autoPlay true become "3" and "true". src
     * and playStatus are added only when non-null. The monitor report goes out before the Lynx
     * errorReport event, and both receive the same category object.
     */
    public final void reportError(int code, String playerType, boolean autoPlay, String message, String src, Integer playStatus) {
        Intrinsics.checkParameterIsNotNull(playerType, "playerType");
        Intrinsics.checkParameterIsNotNull(message, "message");
        JSONObject category = new JSONObject();
        putField(category, "code", String.valueOf(code));
        putField(category, "playerType", playerType);
        putField(category, "autoPlay", String.valueOf(autoPlay));
        putField(category, "message", message);
        if (src != null) {
            putField(category, "src", src);
        }
        if (playStatus != null) {
            putField(category, "playStatus", String.valueOf(playStatus.intValue()));
        }
        reportToMonitor(category);
        sendErrorReport(category);
    }
}
