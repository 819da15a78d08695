/*
 * Declares text, badge-count, click-tracking and dialog calls, plus a static helper that defaults
 * the last two arguments of getEntranceButtonText and returns the delegate's string unchanged.
 */
package im.chat.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Map;

public interface EntranceButtonProvider {
    String getEntranceButtonText(Context context, String entranceCode, boolean containerShowCount, int trackingParams);
    void updateBadgeCount(int unreadCount, int allInboxCount, String conversationId);
    /**
     * showEntranceDialog takes the same first six parameter types as this call and adds a
     * Boolean-returning supplier before the Unit callback.
     */
    void trackEntranceClick(Context context, String isBootcamp, String containerShowCount, boolean trackingParams, Map<String, String> isBootcamp2, boolean shouldLimitTotalDays, Function0<Unit> onLimit);
    void showEntranceDialog(Context context, String isBootcamp, String containerShowCount, boolean trackingParams, Map<String, String> isBootcamp2, boolean shouldLimitTotalDays, Function0<Boolean> isSpecificSearchType, Function0<Unit> onLimit);

    public static final class EntranceButtonProviderDefaults {
        // Replaces each argument whose bit is set in mask with its default value
        public static String getEntranceButtonText(EntranceButtonProvider provider, Context context, String entranceCode, boolean containerShowCount, int trackingParams, int mask, Object marker) {
            boolean containerShowCount2 = false;
            int trackingParams2 = 0;
            // A non-null marker throws UnsupportedOperationException, so callers must pass null.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEntranceButtonText");
            } else {
                // Bit 4 covers the third parameter and defaults it to true; bit 8 covers the
                // fourth and defaults it to Integer.MAX_VALUE. Example: mask 12 delegates with
                // true and 2147483647, whatever was passed.
                if ((mask & 4) != 0) {
                    containerShowCount2 = true;
                } else {
                    containerShowCount2 = containerShowCount;
                }
                if ((mask & 8) != 0) {
                    trackingParams2 = Integer.MAX_VALUE;
                } else {
                    trackingParams2 = trackingParams;
                }
                return provider.getEntranceButtonText(context, entranceCode, containerShowCount2, trackingParams2);
            }
        }
    }
}
