// Stand-in for the IM SDK's message check-info result (an outside SDK): the server's list of a
// conversation's messages (id and index each) to compare with the local ones, the conversation's type,
// and whether the server demoted the check (then nothing is compared); a result is a server's answer.
package com.bytedance.im.core.model;

import com.bytedance.im.core.proto.MessageCheckInfoV2;

import java.util.List;

public class MessageCheckInfoResult {
    private final List<MessageCheckInfoV2> checkInfoList;
    private final int conversationType;
    private final boolean demoted;

    public MessageCheckInfoResult(List<MessageCheckInfoV2> checkInfoList, int conversationType, boolean demoted) {
        this.checkInfoList = checkInfoList;
        this.conversationType = conversationType;
        this.demoted = demoted;
    }

    public List<MessageCheckInfoV2> getCheckInfoList() {
        return checkInfoList;
    }

    public int getConversationType() {
        return conversationType;
    }

    /** The server answered the check (a failed request throws instead). */
    public boolean isSuccess() {
        return true;
    }

    public boolean isDemoted() {
        return demoted;
    }
}
