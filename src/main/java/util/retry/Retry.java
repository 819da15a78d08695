package util.retry;

public final class Retry {

    /**
     * Runs the specified function repeatedly until the combiner returns null or the maximum
     * number of attempts is reached.
     *
     * @param attempts The maximum number of attempts of the specified action
     * @param input The input to the function.
     * @param function The function to retry.
     * @param combiner A function to combine an input and a result into a new input.
     * @param <TInput> The type of the input value.
     * @param <TResult> The type of the result value.
     * @param <TException> The type of the exception to be thrown.
     * @return The result of the last run of the function.
     * @throws TException Any checked or unchecked exception thrown by the function.
     */
    public static <TInput, TResult, TException extends Throwable> TResult retry(
            int attempts,
            TInput input,
            ThrowingFunction<TInput, TResult, TException> function,
            ResultCombiner<TInput, TResult> combiner)
            throws TException {
        // Attempts below 1 still run the function once, without calling the combiner.
        if (attempts < 1) {
            return function.apply(input);
        }
        while (true) {
            TResult result = function.apply(input);
            input = combiner.combine(input, result);
            // With attempts 3 the function runs at most three times; the combiner also runs after
            // the last run, but its value is dropped. A throw ends retrying at once.
            if (input == null || (--attempts < 1)) {
                return result;
            }
        }
    }
}
