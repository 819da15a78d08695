/*
 * Answers whether a pull for an inbox type should be skipped now.
 */
package debounce;

import dravivio.PullBufferState;
import dravivio.PullRequest;

public interface PullDebouncer {
   boolean isDebounced(int inboxType, PullRequest request, PullBufferState bufferState);
}
