/*
 * Logs one analytics event, camera_icon_effect, through an EventLogger, carrying the entry point
 * and an is_dm_text_icon flag that is always "1". Callers use the shared instance or the
 * default-argument helper, which fills in omitted values first.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.analytics;

import app.events2.EventDispatcher;
import app.events2.EventLogger;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class CameraIconAnalytics {
    public static final CameraIconAnalytics instance = new CameraIconAnalytics();
    private CameraIconAnalytics() {}

    /**
     * Bit 1 of mask replaces enterFrom with "chat_page" and bit 2 replaces the logger with the
     * dispatcher's global one, so a mask of 3 replaces both.
     */
    public static /* synthetic */ void reportCameraIconEffect$default(CameraIconAnalytics cameraIconAnalytics, String enterFrom, EventLogger eventLogger, int mask, Object marker) {
        if ((mask & 1) != 0) {
            enterFrom = "chat_page";
        }
        if ((mask & 2) != 0) {
            eventLogger = EventDispatcher.INSTANCE.getEventLogger();
        }
        cameraIconAnalytics.reportCameraIconEffect(enterFrom, eventLogger);
    }

    public final void reportCameraIconEffect(String enterFrom, EventLogger onEventV3) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
        Map params = MapsKt.createMapBuilder();
        params.put("enter_from", enterFrom);
        params.put("is_dm_text_icon", "1");
        onEventV3.logMap("camera_icon_effect", MapsKt.build(params));
    }
}
