/*
 * Gives each thread its own list of pending names, created empty on first use.
 */
package app.trigger;

import java.util.ArrayList;
import java.util.List;

public final class PendingNameList extends ThreadLocal<List<String>> {
    PendingNameList() {
    }

    @Override
    protected List<String> initialValue() {
        return new ArrayList<>();
    }
}
