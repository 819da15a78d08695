package result;

import results.BridgeResultModel;

/** A bridge call's answer that carries no fields: the call succeeded. */
public final class SuccessResult extends BridgeResultModel {
}
