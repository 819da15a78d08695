/*
 * Decides whether to show a read status guide. It combines the im_message_status_label experiment,
 * cached as two flags for values 1 and 2, with per-account counters kept in the
 * read_status_guide_controller Keva repository. Callers bump the display and operate counters, and
 * shouldShowGuide checks them against rules that depend on which experiment value matched.
 */
package app.im.config;

import android.annotation.SuppressLint;

import com.bytedance.keva.Keva;

import im.util.AccountUtil;
import kotlin.Lazy;
import kotlin.LazyKt;

@SuppressLint("CI_ByteDanceKotlinRules_Static_Names")
public final class ReadStatusGuideController {
    private static final int STATUS_A_VALUE = 1;
    private static final int STATUS_B_VALUE = 2;

    public static final ReadStatusGuideController INSTANCE =
        new ReadStatusGuideController();

    private ReadStatusGuideController() {}

    private static final Lazy typeALazy =
        LazyKt.lazy(ReadStatusTypeALoader.INSTANCE);
    private static final Lazy typeBLazy =
        LazyKt.lazy(ReadStatusTypeBLoader.INSTANCE);

    public final int getStatusAValue() {
        return STATUS_A_VALUE;
    }

    public final int getStatusBValue() {
        return STATUS_B_VALUE;
    }

    public final boolean isStatusAMatched() {
        return (Boolean) typeALazy.getValue();
    }

    public final boolean isStatusBMatched() {
        return (Boolean) typeBLazy.getValue();
    }

    private static final boolean guideEnabled = true;

    public final boolean isGuideEnabled() {
        return guideEnabled;
    }

    private static final Lazy repoLazy =
        LazyKt.lazy(ReadStatusRepoLoader.INSTANCE);

    private final Keva getRepo() {
        return (Keva) repoLazy.getValue();
    }

    /**
     * Keys embed the current uid, computed on each call, so every account keeps its own counters.
     */
    private final String getOperateKey() {
        return "OPERATE:" + AccountUtil.getCurrentUid();
    }

    private final String getDisplayKey() {
        return "DISPLAY:" + AccountUtil.getCurrentUid();
    }

    /**
     * Reads the count, adds one, stores it and returns the new count; for example, a stored 2
     * becomes 3.
     */
    public final int incrementDisplayCount() {
        int count = getRepo().getInt(getDisplayKey(), 0);
        getRepo().storeInt(getDisplayKey(), count + 1);
        return count + 1;
    }

    public final void incrementOperateCount() {
        int count = getRepo().getInt(getOperateKey(), 0);
        getRepo().storeInt(getOperateKey(), count + 1);
    }

    /**
     * With value 1, the guide shows until any operation is recorded. With value 2, it shows until
     * an operation is recorded or three displays are reached, and any other value always returns
     * true. Example: value 2 with operate 0 and display 2 gives true, while display 3 gives false.
     */
    public final boolean shouldShowGuide() {
        int operateCount = getRepo().getInt(getOperateKey(), 0);
        if (isStatusAMatched()) {
            if (operateCount > 0) {
                return false;
            }
        } else if (isStatusBMatched()) {
            if (operateCount > 0) {
                return false;
            }
            int displayCount = getRepo().getInt(getDisplayKey(), 0);
            if (displayCount >= 3) {
                return false;
            }
        }
        return true;
    }
}
