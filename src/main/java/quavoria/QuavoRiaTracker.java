package quavoria;

import app.chat2.PageScenario;
import com.bytedance.im.core.model.Message2;

/**
 * Light-interaction (nudge) analytics: show/click events and the sticker tag of a message.
 * The enums carry the value each sends as its event parameter; null arguments are sent as null.
 */
public interface QuavoRiaTracker {

    void onInteraction(EventType eventType, PageScenario scenario, String key,
                       InteractionType interactionType, EnterFrom enterFrom, EnterMethod enterMethod);

    /** "sticker" for a nudge-scene message, else null. */
    String getStickerTag(Message2 msg);

    enum EventType { SHOW, CLICK }

    /** Scopes within which a shown key is reported once. */
    enum DedupScope { STREAK }

    enum InteractionType {
        NUDGE("nudge"), NUDGE_BACK("nudge_back"), NUDGE_REFERENCE("nudge_reference"), SPARK("spark");
        private final String value;
        InteractionType(String value) { this.value = value; }
        public String getValue() { return value; }
    }

    enum EnterFrom {
        CHAT("chat"), INBOX("inbox"), STREAK_INBOX("streak_inbox");
        private final String value;
        EnterFrom(String value) { this.value = value; }
        public String getValue() { return value; }
    }

    enum EnterMethod {
        CLICK("click"), LONG_PRESS("long_press"), AUTO("auto"), INBOX("inbox");
        private final String value;
        EnterMethod(String value) { this.value = value; }
        public String getValue() { return value; }
    }
}
