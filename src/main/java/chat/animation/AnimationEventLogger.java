/*
 * Sends one analytics event recording that a chat animation was shown, through a single shared
 * instance with a private constructor. Callers either pass every value to logDisplayAnimation or
 * use logDisplayAnimation$default, whose bit mask fills the last three arguments before calling
 * the same method.
 */
package chat.animation;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;


import kotlin.TuplesKt;

import app.events2.EventDispatcher;
import app.events2.EventLogger;

public final class AnimationEventLogger {
    public static final AnimationEventLogger INSTANCE = new AnimationEventLogger();

    private AnimationEventLogger() {
    }

    /**
     * Bit 8 clears sendMethod, bit 16 clears chatType and bit 32 swaps in the dispatcher's logger;
     * lower bits are ignored. With mask 48, sendMethod passes through, chatType becomes null and
     * the event goes to EventDispatcher's logger.
     */
    public static void logDisplayAnimation$default(AnimationEventLogger animationEventLogger, String action, String enterFrom, String animationName, String sendMethod, String chatType, EventLogger eventLogger, int mask, Object obj) {
        if ((mask & 8) != 0) {
            sendMethod = null;
        }
        if ((mask & 16) != 0) {
            chatType = null;
        }
        if ((mask & 32) != 0) {
            eventLogger = EventDispatcher.INSTANCE.getEventLogger();
        }
        animationEventLogger.logDisplayAnimation(action, enterFrom, animationName, sendMethod, chatType, eventLogger);
    }

    public final void logDisplayAnimation(String action, String enterFrom, String animationName, String sendMethod, String chatType, EventLogger onEventV3) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(animationName, "animationName");
        Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
        // Only sendMethod and chatType may be null, and they still go into the map under their
        // keys as null values.
        onEventV3.logMap("dm_display_animation", MapsKt.mapOf(TuplesKt.to("action", action), TuplesKt.to("enter_from", enterFrom), TuplesKt.to("animation_name", animationName), TuplesKt.to("send_method", sendMethod), TuplesKt.to("chat_type", chatType)));
    }
}
