package receivebuffer;

/**
 * Where an inbox's pulled and pushed messages are buffered before they are stored (one per inbox,
 * as dravivio.PullRequestHandler asks for it by inbox id).
 */
public interface ReceiveBuffer {
}
