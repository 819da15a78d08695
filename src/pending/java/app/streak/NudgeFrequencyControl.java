/*
 * Rate-limits nudges per frequency-control type and per key. It remembers the last send time for
 * each combination in static maps that every caller shares. Callers ask canSend first and, only if
 * it returns true, call markSent to start a new window. canSend itself records nothing. Sent nudge
 * ids are also collected, and clearHistory wipes both stores.
 */
package app.streak;

import app.chat2.FrequencyControlType;
import app.chat2.NudgeInfo;
import app.im.config.ImReversal2023Holder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class NudgeFrequencyControl {

    public static final NudgeFrequencyControl instance = new NudgeFrequencyControl();
    private static final Map<String, Long> lastSentTimes = new LinkedHashMap<>();
    private static final Set<String> sentNudgeIds = new LinkedHashSet<>();

    private NudgeFrequencyControl() {
    }

    private final long nowMillis() {
        return System.currentTimeMillis();
    }

    private final String buildKey(String key, FrequencyControlType type) {
        // Prefixing the type keeps windows apart, so one key used under two types is throttled
        // independently.
        return type + "_" + key;
    }

    /**
     * Both windowed types read their length in seconds from ReactionPopup at each call, so a
     * changed setting applies to the next check. NOTICE_FREQUENCY_CONTROL uses a fixed 10000 ms.
     */
    private final long getWindowMillis(FrequencyControlType type) {
        switch (type) {
            case NO_FREQUENCY_CONTROL:
                return 0L;
            case RELATION_BUTTON_COMBINE:
                return TimeUnit.SECONDS.toMillis(ReactionPopup.getInstance().getWindowSeconds());
            case SEPARATE_FREQUENCY_CONTROL:
                return TimeUnit.SECONDS.toMillis(ReactionPopup.getInstance().getWindowSeconds());
            case NOTICE_FREQUENCY_CONTROL:
                return 10000L;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final boolean canSend(FrequencyControlType type, String key) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(key, "key");
        // While this flag is enabled, every request is refused whatever the send history.
        if (ImReversal2023Holder.INSTANCE.isEnabled()) {
            return false;
        } else {
            String storedKey = buildKey(key, type);
            Long lastTime = (Long) lastSentTimes.get(storedKey);
            // The check uses strict greater-than. With the 10000 ms window and a last send at
            // 1000, a check at 11000 (exactly 10000 elapsed) is refused and one at 11001 is
            // allowed. With a 0 ms window, a second check in the same millisecond is refused.
            boolean z = false;
            // Allowed when nothing was sent for this key yet or its time window has passed.
            if (lastTime == null || NudgeFrequencyControl.instance.nowMillis() - (long) lastTime.longValue() > NudgeFrequencyControl.instance.getWindowMillis(type)) {
                z = true;
            }

            return z;
        }
    }

    public final void markSent(FrequencyControlType type, String key) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(key, "key");
        String storedKey = buildKey(key, type);
        // Overwrites any earlier time, so the window always counts from the most recent send.
        lastSentTimes.put(storedKey, instance.nowMillis());
    }

    public final void addNudgeId(NudgeInfo nudgeInfo) {
        Intrinsics.checkNotNullParameter(nudgeInfo, "nudgeInfo");
        String nudgeId = NudgeHelper.instance.toKey(nudgeInfo);
        // The set ignores an id it already holds and keeps first-insertion order.
        sentNudgeIds.add(nudgeId);
    }

    public final void clearHistory() {
        lastSentTimes.clear();
        sentNudgeIds.clear();
    }
}
