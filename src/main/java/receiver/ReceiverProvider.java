package receiver;

/** Gives the receiver that subscriptions deliver to. */
public interface ReceiverProvider<T> {
    T getReceiver();
}
