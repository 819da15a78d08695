// Stand-in for the Forest SDK's cancel handle (an outside SDK): cancels the fetch it was handed for.
package cancel;

public interface CancelHandle {
    void cancel();
}
