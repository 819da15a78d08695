// Stand-in for the player monitor SDK's record buffer (collector): a sample appended to a
// monitor's record list, safely when samples arrive from several threads.
package collector;

import java.util.List;

public final class RecordStore {
    private RecordStore() {
    }

    public static void addRecord(List<String> records, String record) {
        synchronized (records) {
            records.add(record);
        }
    }
}
