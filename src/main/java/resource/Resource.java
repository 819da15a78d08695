package resource;

/**
 * Data loaded for a page, with whether the load succeeded.
 */
public final class Resource<T> {
    private final boolean success;
    private final T data;

    public Resource(boolean success, T data) {
        this.success = success;
        this.data = data;
    }

    public boolean isSuccess() { return success; }
    public T getData() { return data; }
}
