package app.readindex;

import java.util.List;

import app.readreceipt.ReadReceiptCache;

import readreceipt.ReadIndexEntry;

/**
 * Turns a payload of type T, read together with the read-receipt cache, into read index entries.
 */
public interface ReadIndexHandler<T> {

	List<ReadIndexEntry> buildReadIndexes(ReadReceiptCache cache, T data);
}
