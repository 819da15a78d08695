// Stand-in for the Gecko SDK's update operation: the check result of a check-update started for a "from".
package com.bytedance.geckox;

public class ProviderResponseContent extends CheckResultInfo {
    private final String from;

    public ProviderResponseContent(String from) {
        this.from = from;
    }

    public String getFrom() {
        return from;
    }
}
