// Stand-in for the crash SDK's native crash rule (crash.filter.NativeCrashRule): the rule's fields (as the
// settings array gives them) and its three flags.
package crash.filter;

import org.json.JSONArray;

public class NativeCrashRule {
    private final JSONArray fields;
    private final boolean first;
    private final boolean second;
    private final boolean third;

    public NativeCrashRule(JSONArray fields, boolean first, boolean second, boolean third) {
        this.fields = fields;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
