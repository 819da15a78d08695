package util.retry;

/**
 * Also called after the final allowed attempt, where its returned value is ignored.
 */
public interface ResultCombiner<TInput, TResult> {
    /**
     * Combine the input value and the result of the function. If null is returned from this
     * function, the retry is aborted. Otherwise, the function is run again with the returned
     * value as its input.
     *
     * @param input The input to the function.
     * @param result The result of running the function.
     * @return The input result to use for the next retry, or null if the retry should be aborted.
     */
    TInput combine(TInput input, TResult result);
}
