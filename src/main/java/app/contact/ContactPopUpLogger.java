/*
 * Singleton that gathers contact pop-up tracking data. It reports the contacts permission as "on"
 * or "off", sums two stored counters into a pop-up count, and passes click reports to
 * ContactSyncTracker with that count plus one. Each of the four log methods rejects null required
 * strings through Intrinsics and accepts its optional values unchecked. Each log method has a
 * static $default companion that takes a bitmask, replaces every optional argument whose bit is
 * set with a default, and then calls the instance method.
 */
package app.contact;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import ufr.ContactPermissionChecker;

import kotlin.jvm.internal.Intrinsics;

import storage.UserStorage;

import tracking.ContactSyncTracker;

/**
 * 通讯录弹窗打点日志。
 */
public final class ContactPopUpLogger {
    /**
     * Sole instance; the private constructor keeps every caller on this shared object.
     */
    public static final ContactPopUpLogger INSTANCE = new ContactPopUpLogger();

    private ContactPopUpLogger() {
    }

    @NonNull
    public final String getSwitchState() {
        // Checks the permission on every call, so the result reflects any grant or revocation made
        // since the previous call.
        return ContactPermissionChecker.INSTANCE.hasContactsPermission() ? "on" : "off";
    }

    public final int getPopUpCount() {
        // Adds the stored pop-up and re-ask counters from user preferences, each read as 0 when
        // absent. For example, 2 pop-ups and 1 re-ask give 3.
        return UserStorage.Companion.get().getPreferences().getInt("contact_pop_up_count", 0)
                + UserStorage.Companion.get().getPreferences().getInt("reask_count", 0);
    }

    public final void logPopUpShow(@NonNull String enterFrom, @NonNull String popUpType,
                                   @NonNull String platform, @NonNull String enterMethod,
                                   @NonNull String authType, @NonNull String syncType,
                                   @Nullable Boolean force_show, @Nullable Integer active_month,
                                   @Nullable Map<String, String> tracking_params) {
        // Only the six required strings are checked, and a null one throws at once; force_show,
        // active_month and tracking_params may be null.
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(popUpType, "popUpType");
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
        Intrinsics.checkNotNullParameter(authType, "authType");
        Intrinsics.checkNotNullParameter(syncType, "syncType");
    }

    public static void logPopUpShow$default(ContactPopUpLogger logger, String enterFrom, String popUpType,
                                            String platform, String enterMethod, String authType,
                                            String syncType, Boolean force_show, Integer active_month,
                                            Map tracking_params, int mask, Object marker) {
        // Bit n of mask stands for the parameter at position n, counting enterFrom as 0, so 0x40
        // clears force_show, 0x80 clears active_month and 0x100 clears tracking_params. A mask of
        // 0xC0 passes null for the first two and keeps tracking_params. Required parameters have
        // no bit and are always passed as given.
        logger.logPopUpShow(enterFrom, popUpType, platform, enterMethod, authType, syncType,
                (mask & 0x40) != 0 ? null : force_show, (mask & 0x80) != 0 ? null : active_month,
                (mask & 0x100) != 0 ? null : tracking_params);
    }

    public final void logAuthPopUp(@NonNull String enterFrom, @NonNull String popUpType,
                                   @NonNull String platform, @NonNull String authType,
                                   @NonNull String enterMethod, @NonNull String syncType,
                                   int upload_count, int contacts_count,
                                   @Nullable Integer active_month,
                                   @Nullable Map<String, String> tracking_params,
                                   @Nullable Integer current_contact_switch,
                                   @Nullable Integer review_flag) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(popUpType, "popUpType");
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(authType, "authType");
        Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
        Intrinsics.checkNotNullParameter(syncType, "syncType");
    }

    public static void logAuthPopUp$default(ContactPopUpLogger logger, String enterFrom, String popUpType,
                                            String platform, String authType, String enterMethod,
                                            String syncType, int upload_count, int contacts_count,
                                            Integer active_month, Map tracking_params,
                                            Integer current_contact_switch, Integer review_flag,
                                            int mask, Object marker) {
        // Same scheme, shifted by the two int counts: active_month is at position 8, so 0x100
        // clears it, and 0x200, 0x400 and 0x800 clear tracking_params, current_contact_switch and
        // review_flag. A mask of 0x900 nulls only active_month and review_flag.
        logger.logAuthPopUp(enterFrom, popUpType, platform, authType, enterMethod, syncType, upload_count,
                contacts_count, (mask & 0x100) != 0 ? null : active_month,
                (mask & 0x200) != 0 ? null : tracking_params,
                (mask & 0x400) != 0 ? null : current_contact_switch, (mask & 0x800) != 0 ? null : review_flag);
    }

    public final void logPopUpResult(@NonNull String enterFrom, @NonNull String popUpType,
                                     @NonNull String platform, @NonNull String enterMethod,
                                     @NonNull String didStatus, @NonNull String uidStatus,
                                     @Nullable Integer active_month,
                                     @Nullable Map<String, String> tracking_params) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(popUpType, "popUpType");
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
        Intrinsics.checkNotNullParameter(didStatus, "didStatus");
        Intrinsics.checkNotNullParameter(uidStatus, "uidStatus");
    }

    public static void logPopUpResult$default(ContactPopUpLogger logger, String enterFrom, String popUpType,
                                              String platform, String enterMethod, String didStatus,
                                              String uidStatus, Integer active_month, Map tracking_params,
                                              int mask, Object marker) {
        // The six required strings put active_month at position 6 and tracking_params at position
        // 7, hence the 0x40 and 0x80 bits.
        logger.logPopUpResult(enterFrom, popUpType, platform, enterMethod, didStatus, uidStatus,
                (mask & 0x40) != 0 ? null : active_month, (mask & 0x80) != 0 ? null : tracking_params);
    }

    public final void logPopUpStatus(@NonNull String enterFrom, @NonNull String popUpType,
                                     @NonNull String platform, boolean isGranted, boolean isShown,
                                     @NonNull String enterMethod, @NonNull String didStatus,
                                     @NonNull String uidStatus, @Nullable Integer active_month,
                                     @Nullable Map<String, String> tracking_params) {
        // Checks the six required strings; isGranted and isShown are primitives, so they need no
        // null check.
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(popUpType, "popUpType");
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
        Intrinsics.checkNotNullParameter(didStatus, "didStatus");
        Intrinsics.checkNotNullParameter(uidStatus, "uidStatus");
    }

    public static void logPopUpStatus$default(ContactPopUpLogger logger, String enterFrom, String popUpType,
                                              String platform, boolean isGranted, boolean isShown,
                                              String enterMethod, String didStatus, String uidStatus,
                                              Integer active_month, Map tracking_params, int mask,
                                              Object marker) {
        // Unlike the other defaults, bit 0x10 (isShown at position 4) substitutes true rather than
        // null, and isGranted has no bit at all. Example: mask 0x310 sends isShown as true with
        // null active_month and tracking_params.
        logger.logPopUpStatus(enterFrom, popUpType, platform, isGranted, (mask & 0x10) != 0 ? true : isShown,
                enterMethod, didStatus, uidStatus, (mask & 0x100) != 0 ? null : active_month,
                (mask & 0x200) != 0 ? null : tracking_params);
    }

    public final void reportPopUpClick(@NonNull String enterFrom, @NonNull String enterMethod,
                                       @NonNull ContactSyncTracker.ClickTarget clickAction) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
        Intrinsics.checkNotNullParameter(clickAction, "clickAction");
        // The stored total is read first and logged as one more than it, so a stored 3 is sent as
        // 4. This method does not write the counters.
        int popUpCount = getPopUpCount();
        ContactSyncTracker.ClickTarget isContactPermissionOpen = clickAction;
        ContactSyncTracker.INSTANCE.logClick(enterFrom, enterMethod, popUpCount + 1, isContactPermissionOpen);
    }

    public final void logCodeMessage(int errorCode, String message) {
    }
}
