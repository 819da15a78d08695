// Stand-in for the XBridge SDK's params model of x.reportALog: the call's params as the page sent them;
// it names the params the method reads.
package bridgeparams;

import bridge.BridgeParams;

public final class ReportLogParams extends com.bytedance.ies.dalnelio.model.params.BaseParamModel {
    public static final Parser PARSER = new Parser();

    private final BridgeParams params;

    private ReportLogParams(BridgeParams params) {
        this.params = params;
    }

    /** The model with no call's params: what names its params. */
    public ReportLogParams() {
        this(null);
    }

    @Override
    public java.util.List<String> provideParamList() {
        return java.util.Arrays.asList("message", "level", "tag");
    }

    /** The value the page sent under the name, or null. */
    public String getString(String name) {
        return params.getString(name);
    }

    public static final class Parser {
        private Parser() {
        }

        /** The params model, or null when the call carried no params. */
        public ReportLogParams parse(BridgeParams params) {
            return params == null ? null : new ReportLogParams(params);
        }
    }
}
