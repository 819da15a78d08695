/*
 * Holds the outcome of a user action, either a select or a dismiss, and turns it into a nested map
 * for the bridge reply. The static encoder reads the action and its detail. It returns null when
 * the action is unset, or when a SELECT carries no index. Otherwise it yields an "action" string
 * plus a "detail" map, and that map holds "index" only for SELECT.
 */
package ui.bridge;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import results.BridgeResultModel;

public final class ActionResult extends BridgeResultModel {
    /**
     * Single shared encoder whose marker argument is ignored and only leads to the private
     * constructor.
     */
    public static final ActionResultEncoder encoder = new ActionResultEncoder(null);
    private ActionType action;
    private ActionDetail detail;

    public final ActionType getAction() {
        return this.action;
    }

    public final void setAction(ActionType actionType) {
        this.action = actionType;
    }

    public final ActionDetail getDetail() {
        return this.detail;
    }

    public final void setDetail(ActionDetail actionDetail) {
        this.detail = actionDetail;
    }

    public enum ActionType {
        SELECT("select"),
        DISMISS("dismiss");
        
        /**
         * The wire string the encoder writes under "action", e.g. SELECT writes "select".
         */
        private final String value;

        private ActionType(String str) {
            this.value = str;
        }

        public final String getValue() {
            return this.value;
        }
    }

    public static final class ActionDetail {
        /**
         * Boxed so null can mean no index, which makes the encoder reject a SELECT result.
         */
        private Integer index;

        public final Integer getIndex() {
            return this.index;
        }

        public final void setIndex(Integer num) {
            this.index = num;
        }
    }

    public static final class ActionResultEncoder {
        private ActionResultEncoder() {
        }

        public ActionResultEncoder(DefaultConstructorMarker marker) {
            this();
        }

        public final Map<String, Object> encode(ActionResult actionResult) {
            Number num;
            if (actionResult.getAction() == null) {
                return null;
            }
            // Inner detail map, which stays empty for DISMISS so the output still has a "detail"
            // entry.
            Map<String, Object> linkedHashMap = new LinkedHashMap<>();
            // A selection must carry the selected index
            if (actionResult.getAction() == ActionType.SELECT) {
                ActionDetail detail = actionResult.getDetail();
                if (detail != null) {
                    num = detail.getIndex();
                } else {
                    num = null;
                }
                if (num == null) {
                    return null;
                }
                // Example: SELECT with index 2 encodes as
                // {"action":"select","detail":{"index":2}}, while DISMISS encodes as
                // {"action":"dismiss","detail":{}}.
                linkedHashMap.put("index", Integer.valueOf(num.intValue()));
            }
            Map<String, Object> linkedHashMap2 = new LinkedHashMap<>();
            ActionType action = actionResult.getAction();
            // Always true here because a null action already returned early.
            if (action != null) {
                linkedHashMap2.put("action", action.getValue());
            }
            linkedHashMap2.put("detail", linkedHashMap);
            return linkedHashMap2;
        }
    }
}
