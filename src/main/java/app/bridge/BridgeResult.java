/*
 * Immutable result holding a success flag, a data string and a bid; success and data are exposed
 * through getters.
 */
package app.bridge;

public final class BridgeResult {
    private final boolean success;
    private final String data;
    private final String bid;

    public BridgeResult(boolean success, String data, String bid) {
        this.success = success;
        this.data = data;
        this.bid = bid;
    }
    public boolean isSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }
}
