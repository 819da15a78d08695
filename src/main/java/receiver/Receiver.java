package receiver;

/** What a subscription delivers to (an assem that subscribes for itself), as the subscriber contract names it. */
public interface Receiver extends com.bytedance.jedi.arch.Receiver {
}
