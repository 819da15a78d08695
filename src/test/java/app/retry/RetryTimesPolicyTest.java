/*
 * Checks RetryTimesPolicy's delays. The first two are 1000 and 2000 ms, then -1 once the retry
 * count is used up, and reset starts the sequence over. A negative count acts as four retries.
 */
package app.retry;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RetryTimesPolicyTest {
    @Test
    public void stopsAfterItsRetriesAndStartsAgainAfterReset() {
        RetryTimesPolicy policy = new RetryTimesPolicy(null, 2);
        assertEquals(1000L, policy.nextRetryDelay());
        assertEquals(2000L, policy.nextRetryDelay());
        assertEquals(-1L, policy.nextRetryDelay());
        policy.reset();
        assertEquals(1000L, policy.nextRetryDelay());
    }

    @Test
    public void negativeRetryCountFallsBackToFour() {
        RetryTimesPolicy policy = new RetryTimesPolicy(null, -1);
        for (int i = 0; i < 4; i++) {
            policy.nextRetryDelay();
        }
        assertEquals(-1L, policy.nextRetryDelay());
    }
}
