/*
 * Logs light-interaction show and click events, and tags messages whose scene is one of three
 * sticker scenes. Logging goes through the logger taken from EventDispatcher when the class loads.
 * onInteraction logs light_interaction_show or light_interaction_click with the values of the
 * interaction type, entry point and entry method, sending null for any that are missing. Show
 * events from the STREAK_INBOX scenario that carry a key are deduplicated through tryRecord.
 * tryRecord remembers each key per DedupScope in a static map, so such a key is logged at most
 * once per process.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.analytics;

import com.bytedance.im.core.model.Message2;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.events2.EventDispatcher;
import app.events2.EventLogger;
import quavoria.QuavoRiaTracker;
import app.chat2.PageScenario;

import java.util.HashMap;
import java.util.List;

public final class QuavoRiaAnalytics implements QuavoRiaTracker {

    public static final QuavoRiaAnalytics INSTANCE = new QuavoRiaAnalytics();
    /**
     * Keys are only ever added, so a recorded key suppresses later matching show events for the
     * rest of the process.
     */
    private static final HashMap<DedupScope, List<String>> SENT_KEYS_BY_TYPE = new HashMap<>();
    private static final List<String> STICKER_SCENES = CollectionsKt.listOf(
            "nudge",
            "nudge_back",
            "nudge_reference"
    );
    private static final List<String> INTERACTION_KEYS = CollectionsKt.listOf(
            "interaction_name",
            "interaction_type",
            "enter_from",
            "enter_method",
            "message_type",
            "interaction_type",
            "interaction_name",
            "message_from"
    );
    /**
     * Read once during class initialization, so later changes to the dispatcher's logger are not
     * seen here.
     */
    private static final EventLogger defaultEventCallback = EventDispatcher.INSTANCE.getEventLogger();

    private QuavoRiaAnalytics() {}

    @Override
    public void onInteraction(EventType eventType,
                              PageScenario scenario,
                              String key,
                              InteractionType interactionType,
                              EnterFrom enterFrom,
                              EnterMethod enterMethod) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventType, "eventType");
        // Event types other than SHOW and CLICK log nothing.
        if (eventType == EventType.SHOW) {

            // Only STREAK_INBOX shows with a non-null key are deduplicated. Shows from other
            // scenarios, or with a null key, are always logged.
            if (scenario == PageScenario.STREAK_INBOX && key != null) {
                if (!tryRecord(DedupScope.STREAK, key)) return;
            }
            defaultEventCallback.logMap("light_interaction_show",
                    MapsKt.mapOf(
                            kotlin.TuplesKt.to("interaction_type", interactionType == null ? null : interactionType.getValue()),
                            kotlin.TuplesKt.to("enter_from", enterFrom == null ? null : enterFrom.getValue()),
                            kotlin.TuplesKt.to("enter_method", enterMethod == null ? null : enterMethod.getValue())
                    ));
        } else if (eventType == EventType.CLICK) {
            defaultEventCallback.logMap("light_interaction_click",
                    MapsKt.mapOf(
                            kotlin.TuplesKt.to("interaction_type", interactionType == null ? null : interactionType.getValue()),
                            kotlin.TuplesKt.to("enter_from", enterFrom == null ? null : enterFrom.getValue()),
                            kotlin.TuplesKt.to("enter_method", enterMethod == null ? null : enterMethod.getValue())
                    ));
        }
    }

    @Override
    public String getStickerTag(Message2 msg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
        // A null scene, or any scene outside the three listed, gives null.
        return CollectionsKt.contains(STICKER_SCENES, msg.getScene()) ? "sticker" : null;
    }

    /**
     * synchronized on the single INSTANCE guards the plain HashMap and its lists. Returns true the
     * first time a key is seen, creating the list if needed, and false for a repeat: recording "a"
     * twice gives true, then false.
     */
    private synchronized boolean tryRecord(DedupScope scope, String key) {
        List<String> keys = SENT_KEYS_BY_TYPE.get(scope);
        if (keys == null) {
            SENT_KEYS_BY_TYPE.put(scope, CollectionsKt.mutableListOf(key));
            return true;
        } else {
            if (!keys.contains(key)) {
                keys.add(key);
                return true;
            } else {
                return false;
            }
        }
    }
}
