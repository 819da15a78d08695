// Stand-in for the Gecko SDK's update operation: the check result of a check-update started for a "from".
package com.bytedance.geckox;

public class UpdateOperation extends CheckResultInfo {
    private final String from;

    public UpdateOperation(String from) {
        this.from = from;
    }

    public String getFrom() {
        return from;
    }
}
