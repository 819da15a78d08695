/*
 * Report payload recording whether a small-emoji load succeeded. The flag is handed to the base
 * event as a single-entry map under is_success, and equality and hashing follow that flag.
 */
package gecko.emoji;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;


import tracing.ReportEventBase;

public final class GeckoSmallEmojiLoadEventBody extends ReportEventBase {
    private final boolean isSuccess;

    public GeckoSmallEmojiLoadEventBody(boolean isSuccess) {
        super(MapsKt.mapOf(TuplesKt.to("is_success", Boolean.valueOf(isSuccess))), null, null, 6, null);
        this.isSuccess = isSuccess;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GeckoSmallEmojiLoadEventBody) && this.isSuccess == ((GeckoSmallEmojiLoadEventBody) obj).isSuccess;
        }
        return true;
    }

    /**
     * Hash is 1 for true and 0 for false, consistent with equals comparing only the flag.
     */
    public int hashCode() {
        boolean z = this.isSuccess;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public String toString() {
        return "GeckoSmallEmojiLoadEventBody(isSuccess=" + this.isSuccess + ')';
    }
}
