// Stand-in for the XBridge SDK's params model of x.reportADLog: the call's params as the page sent them;
// it names none (the host's log depend takes them whole).
package bridgeparams;

import bridge.BridgeParams;

public final class ReportADLogParams extends com.bytedance.ies.dalnelio.model.params.BaseParamModel {
    public static final Parser PARSER = new Parser();

    private final BridgeParams params;

    private ReportADLogParams(BridgeParams params) {
        this.params = params;
    }

    /** The model with no call's params: what names its params. */
    public ReportADLogParams() {
        this(null);
    }

    @Override
    public java.util.List<String> provideParamList() {
        return java.util.Collections.emptyList();
    }

    /** The value the page sent under the name, or null. */
    public String getString(String name) {
        return params.getString(name);
    }

    public static final class Parser {
        private Parser() {
        }

        /** The params model, or null when the call carried no params. */
        public ReportADLogParams parse(BridgeParams params) {
            return params == null ? null : new ReportADLogParams(params);
        }
    }
}
