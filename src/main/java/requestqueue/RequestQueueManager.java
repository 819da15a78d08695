package requestqueue;

import com.bytedance.im.core.model.ResponseCallback;
import com.bytedance.im.core.proto.Response;

/**
 * The IM client's queue of requests that are not message commands (IMUseCaseClient hands it every
 * socket response the message use cases do not take, and the error acks its fetcher does not claim).
 */
public interface RequestQueueManager {
    /** A response (null when it did not decode) for the queued request it answers. */
    void dispatch(Response response, ResponseCallback callback);

    /** An error ack for a queued request's sequence id. */
    void handleFailedAck(long sequenceId);
}
