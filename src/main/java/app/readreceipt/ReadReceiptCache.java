/*
 * Looks up a read-receipt entry by conversation id.
 */
package app.readreceipt;

import readreceipt.ReadIndexEntry;

public interface ReadReceiptCache {
    public abstract ReadIndexEntry getReadReceipt(String conId);
}
