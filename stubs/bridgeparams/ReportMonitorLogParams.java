// Stand-in for the XBridge SDK's params model of x.reportMonitorLog: the call's params as the page sent them.
package bridgeparams;

import bridge.BridgeParams;

public final class ReportMonitorLogParams {
    public static final Parser PARSER = new Parser();

    private final BridgeParams params;

    private ReportMonitorLogParams(BridgeParams params) {
        this.params = params;
    }

    /** The value the page sent under the name, or null. */
    public String getString(String name) {
        return params.getString(name);
    }

    public static final class Parser {
        private Parser() {
        }

        /** The params model, or null when the call carried no params. */
        public ReportMonitorLogParams parse(BridgeParams params) {
            return params == null ? null : new ReportMonitorLogParams(params);
        }
    }
}
