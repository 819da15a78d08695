// Stand-in for the IM SDK's message feedback: tells the messaging server that messages were shown.
package feedback;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;

import java.util.List;

public final class FeedbackReporter {
    public static final FeedbackReporter INSTANCE = new FeedbackReporter();

    private FeedbackReporter() {
    }

    public void report(List<Message2> messages, boolean shown, BusinessID businessId) {
    }
}
