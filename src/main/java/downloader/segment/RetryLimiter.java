/*
 * Counts attempts against a fixed maximum: tryAttempt(false) only checks whether one remains, and
 * tryAttempt(true) also uses one up.
 */
package downloader.segment;

public class RetryLimiter {

    private int maxAttempts;
    private int attempts;

    public RetryLimiter(int maxAttempts) {
        this.maxAttempts = maxAttempts;
    }

    public boolean tryAttempt(boolean consume) {
        if (attempts >= maxAttempts) {
            return false;
        }
        if (consume) {
            attempts++;
        }
        return true;
    }
}
