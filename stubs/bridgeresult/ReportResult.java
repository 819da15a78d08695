// Stand-in for the XBridge SDK's result model of the report methods (x.reportALog, x.reportADLog,
// x.reportMonitorLog): a report answers with no fields.
package bridgeresult;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ReportResult extends results.BridgeResultModel {
    /** Turns a result into the map a bridge callback carries: a report's result has no entries. */
    public static final class Converter {
        private Converter() {
        }

        public static Map<String, Object> toMap(ReportResult result) {
            return new LinkedHashMap<>();
        }
    }
}
