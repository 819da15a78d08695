package util.retry;

/**
 * TException lets checked exceptions pass through Retry without wrapping.
 */
public interface ThrowingFunction<TInput, TResult, TException extends Throwable> {
    /**
     * Applies the specified function to the specified input.
     *
     * @param input An input to the function.
     * @return The result of the function.
     * @throws TException Any checked or unchecked exception thrown by the function.
     */
    TResult apply(TInput input) throws TException;
}
