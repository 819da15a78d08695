package result;

import results.BridgeResultModel;

/** x.close's answer: it carries no fields; the view was asked to close. */
public final class CloseResult extends BridgeResultModel {
}
