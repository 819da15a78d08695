package result;

import java.util.LinkedHashMap;
import java.util.Map;

import results.BridgeResultModel;

/** The answer of x.publishEvent and x.unsubscribeEvent: it carries no fields; the event was handled. */
public final class EventResult extends BridgeResultModel {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public Map<String, Object> toMap(EventResult result) {
            return new LinkedHashMap<>();
        }
    }
}
