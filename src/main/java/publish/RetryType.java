/*
 * Tells whether a publish is retried and, if so, who retries it.
 */
package publish;

public enum RetryType {
    NOT_RETRY,
    RETRY_BY_USER,
    RETRY_BY_PUBLISHER
}
