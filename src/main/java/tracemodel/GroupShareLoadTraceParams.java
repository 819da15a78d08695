package tracemodel;

import java.util.LinkedHashMap;
import java.util.Map;

import tracing.ReportEventBase;

/**
 * What the group share sheet's load trace reports: where the sheet was opened from and whether
 * the invite info came. reset() starts a new attempt (a retry) from where it was opened.
 */
public final class GroupShareLoadTraceParams {
    private String enterFrom = "";
    private Boolean success;

    public final void setEnterFrom(String enterFrom) {
        this.enterFrom = enterFrom;
    }

    public final String getEnterFrom() {
        return enterFrom;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }

    public final Boolean getSuccess() {
        return success;
    }

    public final void reset() {
        success = null;
    }

    public final ReportEventBase getResult() {
        Map<String, Object> categories = new LinkedHashMap<>();
        categories.put("enter_from", enterFrom);
        categories.put("success", success == null ? "unknown" : (success ? "1" : "0"));
        return new Result(categories);
    }

    private static final class Result extends ReportEventBase {
        Result(Map<String, Object> categories) {
            super(categories, null, null, 6, null);
        }
    }
}
