package receiver;

import com.bytedance.jedi.arch.ReceiverProvider;

/** Holds the receiver a subscription delivers to, as the subscriber contract names it. */
public interface ReceiverHolder<T extends com.bytedance.jedi.arch.Receiver> extends ReceiverProvider<T> {
}
