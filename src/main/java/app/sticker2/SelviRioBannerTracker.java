/*
 * Logs show and click events for the creation banner, each carrying a shared source parameter
 * chosen from the sticker panel's state plus entry fields from the caller. The static overloads
 * that take a mask fill in defaults for omitted arguments, then delegate to the instance methods.
 * The instance methods check for nulls, build the parameter map and log it through the given
 * EventLogger.
 */
package app.sticker2;

import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi;

import app.selvirio.SelviRioExtKt;
import app.events2.EventDispatcher;
import app.events2.EventLogger;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;


import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SelviRioBannerTracker {
    public static final SelviRioBannerTracker INSTANCE = new SelviRioBannerTracker();

    /**
     * Mask bit 2 replaces enterFrom with chat and bit 4 replaces the logger with the dispatcher's;
     * e.g. mask 6 sets both, so only enterMethod comes from the caller. marker is ignored.
     */
    public static void trackShowSelvirioCreationBanner(SelviRioBannerTracker tracker, String enterMethod, String enterFrom, EventLogger onEventV3, int mask, Object marker) {
        if ((mask & 2) != 0) {
            enterFrom = "chat";
        }
        if ((mask & 4) != 0) {
            onEventV3 = EventDispatcher.INSTANCE.getEventLogger();
        }
        tracker.trackShowSelvirioCreationBanner(enterMethod, enterFrom, onEventV3);
    }

    public final void trackShowSelvirioCreationBanner(String enterMethod, String enterFrom, EventLogger onEventV3) {
        Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
        // A fresh mutable map is built on each call, so entries put here never reach other events.
        Map<String, String> map = buildCommonParams();
        map.put("enter_method", enterMethod);
        map.put("enter_from", enterFrom);
        onEventV3.logMap("show_selvirio_creation_banner", map);
    }

    /**
     * Only bit 8 is honoured, substituting the dispatcher's logger; enterFrom, enterMethod and
     * actionType must always be supplied.
     */
    public static void trackClickSelvirioCreationBanner(SelviRioBannerTracker tracker, String enterFrom, String enterMethod, String actionType, EventLogger onEventV3, int mask, Object marker) {
        if ((mask & 8) != 0) {
            onEventV3 = EventDispatcher.INSTANCE.getEventLogger();
        }
        tracker.trackClickSelvirioCreationBanner(enterFrom, enterMethod, actionType, onEventV3);
    }

    public final void trackClickSelvirioCreationBanner(String enterFrom, String enterMethod, String actionType, EventLogger onEventV3) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
        Map<String, String> map = buildCommonParams();
        map.put("enter_from", enterFrom);
        map.put("enter_method", enterMethod);
        map.put("action_type", actionType);
        onEventV3.logMap("click_selvirio_creation_banner", map);
    }

    private final Map<String, String> buildCommonParams() {
        // source is social_avatar when isSelviRioEnabled returns true for the current sticker
        // panel, otherwise selvirio.
        return MapsKt.mutableMapOf(TuplesKt.to("source", SelviRioExtKt.isSelviRioEnabled(IMStickerApi.Companion.get().getStickerPanel()) ? "social_avatar" : "selvirio"));
    }

    private SelviRioBannerTracker() {
    }
}
