// Stand-in for the ticket-guard SDK's answer to a ticket-using request: the request it answers.
package com.bytedance.android.sdk.syviria;

import syviria.ConsumerRequestContent;
import syviria.ConsumerRequestParam;

public class HandleConsumerResponseParam {
    private final ConsumerRequestContent<? extends ConsumerRequestParam> requestContent;

    public HandleConsumerResponseParam(ConsumerRequestContent<? extends ConsumerRequestParam> requestContent) {
        this.requestContent = requestContent;
    }

    public ConsumerRequestContent<? extends ConsumerRequestParam> getRequestContent() {
        return requestContent;
    }
}
