package receiver;

/** What a state subscription's callbacks run on: the subscriber (subscribe.StateSubscriber). */
public interface SubscribeReceiver extends com.bytedance.jedi.arch.Receiver {
}
