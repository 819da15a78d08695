// Stand-in for the IM SDK's conversation check-info result (an outside SDK): the server's list of an
// inbox's conversations to compare with the local ones, whether the server demoted the check (then
// nothing is compared), and whether pinned conversations were left out of the list.
package com.bytedance.im.core.model;

import com.bytedance.im.core.proto.ConversationCheckInfoV2;

import java.util.List;

public class ConversationCheckInfoResult {
    private final List<ConversationCheckInfoV2> checkInfoList;
    private final boolean demoted;
    private final boolean pinnedExcluded;

    public ConversationCheckInfoResult(List<ConversationCheckInfoV2> checkInfoList, boolean demoted, boolean pinnedExcluded) {
        this.checkInfoList = checkInfoList;
        this.demoted = demoted;
        this.pinnedExcluded = pinnedExcluded;
    }

    public List<ConversationCheckInfoV2> getCheckInfoList() {
        return checkInfoList;
    }

    public boolean isDemoted() {
        return demoted;
    }

    public boolean isPinnedExcluded() {
        return pinnedExcluded;
    }
}
