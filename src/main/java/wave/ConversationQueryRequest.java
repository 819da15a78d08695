package wave;

/** The callback a task node reports through: its node type, results, an error, completion, and data it dispatches on a path. */
public interface ConversationQueryRequest {
    int getNodeType();

    void onResult(Object result, boolean isFinal);

    void onError(Throwable error, int errorCode);

    void onComplete(Object result);

    void dispatch(Object data, DispatchPath path);
}
