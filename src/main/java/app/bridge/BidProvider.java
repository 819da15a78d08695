/*
 * Supplies a bid string through its single getBid method.
 */
package app.bridge;

public interface BidProvider {
    String getBid();
}
